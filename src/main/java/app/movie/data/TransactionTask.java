/*
 * Runs one single-id update inside a database transaction for one of four owners, chosen by kind:
 * 0 ServiceFactoryProvider, 1 FavoriteDao, 2 RequestBuilder, and any other value MovieCardLoader.
 * Each case borrows the owner's shared statement, binds caseId as parameter 1 and executes it
 * between beginTransaction and endTransaction on the owner's Dispatcher. It then releases the
 * statement. The owner is cast per case, so a kind that does not match its class throws
 * ClassCastException.
 */
package app.movie.data;

import java.util.concurrent.Callable;

import app.room.Dispatcher;
import sqlite.BoundStatement;
import statements.SharedStatement;

public final class TransactionTask implements Callable {
    public final int caseId;
    public final int kind;
    public final RelationLoader owner;

    public TransactionTask(RelationLoader owner, int caseId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.caseId = caseId;
    }

    /**
     * Every case follows the order acquire, bind, begin, execute, mark successful, end, release.
     * markSuccessful is reached only if executeUpdate returns, while endTransaction still runs in
     * the inner finally when it throws. The outer finally hands the statement back even if
     * beginTransaction itself fails.
     */
    public final app.result.Completion runCase() {
        int caseId;
        switch (kind) {
            case 0:
                ServiceFactoryProvider provider = (ServiceFactoryProvider) owner;
                caseId = this.caseId;
                BoundStatement providerStatement = ((SharedStatement) provider.storeProvider).acquire();
                // The int id is widened to long for bindLong, and position 1 is the statement's
                // first placeholder.
                providerStatement.bindLong(1, caseId);
                try {
                    ((Dispatcher) ((ServiceFactoryProvider) owner).executorProvider).beginTransaction();
                    try {
                        providerStatement.executeUpdate();
                        ((Dispatcher) ((ServiceFactoryProvider) owner).executorProvider).markSuccessful();
                        // This break runs both finally blocks, ending the transaction and
                        // releasing the statement, before leaving the switch, so no case falls
                        // into the next. An exception propagates out of call() instead.
                        break;
                    } finally {
                        ((Dispatcher) ((ServiceFactoryProvider) owner).executorProvider).endTransaction();
                    }
                } finally {
                    ((SharedStatement) provider.storeProvider).release(providerStatement);
                }
            case 1:
                FavoriteDao dao = (FavoriteDao) owner;
                caseId = this.caseId;
                BoundStatement favoriteStatement = ((SharedStatement) dao.extraAdapter).acquire();
                favoriteStatement.bindLong(1, caseId);
                try {
                    ((Dispatcher) ((FavoriteDao) owner).database).beginTransaction();
                    try {
                        favoriteStatement.executeUpdate();
                        ((Dispatcher) ((FavoriteDao) owner).database).markSuccessful();
                        break;
                    } finally {
                        ((Dispatcher) ((FavoriteDao) owner).database).endTransaction();
                    }
                } finally {
                    ((SharedStatement) dao.extraAdapter).release(favoriteStatement);
                }
            case 2:
                RequestBuilder builder = (RequestBuilder) owner;
                caseId = this.caseId;
                BoundStatement requestStatement = ((SharedStatement) builder.tags).acquire();
                requestStatement.bindLong(1, caseId);
                try {
                    ((Dispatcher) ((RequestBuilder) owner).database).beginTransaction();
                    try {
                        requestStatement.executeUpdate();
                        ((Dispatcher) ((RequestBuilder) owner).database).markSuccessful();
                        break;
                    } finally {
                        ((Dispatcher) ((RequestBuilder) owner).database).endTransaction();
                    }
                } finally {
                    ((SharedStatement) builder.tags).release(requestStatement);
                }
            // Kinds other than 0, 1 and 2, including negatives, use the MovieCardLoader branch.
            default:
                MovieCardLoader loader = (MovieCardLoader) owner;
                caseId = this.caseId;
                BoundStatement cardStatement = ((SharedStatement) loader.upsertAdapter).acquire();
                cardStatement.bindLong(1, caseId);
                try {
                    ((Dispatcher) ((MovieCardLoader) owner).database).beginTransaction();
                    try {
                        cardStatement.executeUpdate();
                        ((Dispatcher) ((MovieCardLoader) owner).database).markSuccessful();
                        break;
                    } finally {
                        ((Dispatcher) ((MovieCardLoader) owner).database).endTransaction();
                    }
                } finally {
                    ((SharedStatement) loader.upsertAdapter).release(cardStatement);
                }
        }
        return app.result.Completion.DONE;
    }

    /**
     * Every kind calls runCase, which switches on kind itself and returns Completion.DONE once the
     * update has run.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return runCase();
            case 1:
                return runCase();
            case 2:
                return runCase();
            default:
                return runCase();
        }
    }
}
