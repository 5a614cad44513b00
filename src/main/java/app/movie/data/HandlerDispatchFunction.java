package app.movie.data;

import collection.IdRows;
import core.Unit;
import app.functional.Unary;

/**
 * Maps selector 0, 1 and other values to the third, first and second relation fills, and always
 * returns Unit.VALUE.
 */
public final class HandlerDispatchFunction implements Unary {
	public final int selector;
	public final VideoRelationLoader handler;

	public HandlerDispatchFunction(VideoRelationLoader handler, int selector) {
		this.selector = selector;
		this.handler = handler;
	}

	@Override
	public final Object invoke(Object obj) {
		IdRows rows = (IdRows) obj;
		Unit unit = Unit.VALUE;
		switch (selector) {
			case 0:
				this.handler.fillThirdRelation(rows);
				return unit;
			case 1:
				this.handler.fillFirstRelation(rows);
				return unit;
			default:
				this.handler.fillSecondRelation(rows);
				return unit;
		}
	}
}
