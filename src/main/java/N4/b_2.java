package N4;

/**
 * Material icon names (rounded set) stored by name for categories and watch places.
 */
public enum b_2 {
    /**
     * Values are stored by name, so renaming or removing a constant breaks saved values.
     */
    gmr_done,
    gmr_done_all,
    gmr_house,
    gmr_theaters,
    gmr_person_pin_circle,
    gmr_directions_bus,
    gmr_train,
    gmr_apartment,
    gmr_school,
    gmr_flight,
    gmr_directions_car,
    gmr_beach_access,
    gmr_help
}
