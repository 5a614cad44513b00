/*
 * Adapts a RelationFiller to Unary so that one of its fill methods can be passed as a callback
 * taking an IdRows.
 */
package app.movie.data;

import collection.IdRows;
import core.Unit;
import app.functional.Unary;

public final class HandlerDispatchFunction implements Unary {
	public final int selector;
	public final RelationFiller handler;

	public HandlerDispatchFunction(RelationFiller handler, int selector) {
		this.selector = selector;
		this.handler = handler;
	}

	@Override
	public final Object invoke(Object obj) {
		IdRows rows = (IdRows) obj;
		Unit unit = Unit.VALUE;
		// Selector 0 fills movie rates, 1 fills category movies and any other value fills favorite
		// movies; each returns Unit.VALUE.
		switch (selector) {
			case 0:
				this.handler.fillMovieRates(rows);
				return unit;
			case 1:
				this.handler.fillCategoryMovies(rows);
				return unit;
			default:
				this.handler.fillFavoriteMovies(rows);
				return unit;
		}
	}
}
