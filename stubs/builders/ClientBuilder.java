// Stand-in for Play services' API client builder (the sign-in client's default builder).
package builders;

public final class ClientBuilder {
}
