/*
 * Holds a Boolean, a ListItem and an Integer in final fields, compared field by field with
 * null-tolerant equality.
 */
package app.recycler;

import listadapter.ListItem;

import checks.Intrinsics;

public final class Triple {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Boolean bool, ListItem listItem, Integer num) {
        this.first = bool;
        this.second = listItem;
        this.third = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) obj;
        return Intrinsics.areEqual(this.first, triple.first)
                && Intrinsics.areEqual(this.second, triple.second)
                && Intrinsics.areEqual(this.third, triple.third);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // Uses the usual multiply-by-31 combination with null counted as 0. For example, all-null
        // fields hash to 0, and first set to true with the others null gives 1231 * 961 = 1182991.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        int hashCode2 = (hashCode + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.third;
        return hashCode2 + (obj3 != null ? obj3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Triple(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ")";
    }
}
