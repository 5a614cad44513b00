/*
 * A one-argument function whose kind picks what it reads from its input: kind 0 returns a genre's
 * name, and any other kind returns a company's name. The two shared instances cover these cases.
 */
package app.movie.data2;

import app.functional.Unary;
import app.movie.entity.CompanyEntity;
import app.movie.entity.GenreEntity;
import collections.Checks;
import lambdas.BaseLambda;

public final class ExtractorFunction extends BaseLambda implements Unary {

    public final int kind;

    public static final ExtractorFunction GENRE_NAME = new ExtractorFunction(0);

    public static final ExtractorFunction COMPANY_NAME = new ExtractorFunction(1);

    public ExtractorFunction(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * The argument is cast to the type the kind expects, so passing the other entity type throws
     * ClassCastException before the parameter check runs.
     */
    public final Object invoke(Object object) {
        Object result;
        switch (this.kind) {
            case 0:
                GenreEntity genreEntity = (GenreEntity) object;
                Checks.checkParameter("it", genreEntity);
                result = genreEntity.getName();
                break;
            default:
                CompanyEntity companyEntity = (CompanyEntity) object;
                Checks.checkParameter("it", companyEntity);
                return companyEntity.getName();
        }

        return result;
    }
}
