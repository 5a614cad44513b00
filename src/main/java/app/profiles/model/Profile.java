package app.profiles.model;

/**
 * A profile shown in the drawer header: a name and an e-mail line.
 */
public final class Profile {
    /**
     * Neither value is checked; a null one leaves its header line empty.
     */
    public final String name;
    public final String email;

    public Profile(String name, String email) {
        this.name = name;
        this.email = email;
    }
}
