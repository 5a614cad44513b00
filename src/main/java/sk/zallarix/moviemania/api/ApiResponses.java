package sk.zallarix.moviemania.api;

/**
 * Holds only the shared companion instance.
 */
public abstract class ApiResponses {
    public static final ApiResponse.Companion companion = ApiResponse.Companion;
}
