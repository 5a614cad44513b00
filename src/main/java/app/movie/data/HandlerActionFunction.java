/*
 * Adapts a MovieRelationLoader to Unary so that one of its loaders can be passed as a callback
 * taking an IdRows.
 */
package app.movie.data;

import collection.IdRows;
import core.Unit;
import app.functional.Unary;

public final class HandlerActionFunction implements Unary {
	public final int selector;
	public final MovieRelationLoader handler;

	public HandlerActionFunction(MovieRelationLoader handler, int selector) {
		this.selector = selector;
		this.handler = handler;
	}

	@Override
	public final Object invoke(Object obj) {
		IdRows rows = (IdRows) obj;
		Unit unit = Unit.VALUE;
		// Selector 0 loads rates, 1 loads favorites and any other value loads categories; each
		// returns Unit.VALUE.
		switch (selector) {
			case 0:
				this.handler.loadRates(rows);
				return unit;
			case 1:
				this.handler.loadFavorites(rows);
				return unit;
			default:
				this.handler.loadCategories(rows);
				return unit;
		}
	}
}
