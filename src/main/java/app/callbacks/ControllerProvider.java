/*
 * A zero-argument supplier that returns the owning activity's default creation extras when get is
 * called. The kind chosen at construction picks a switch branch in both get and getNavigator. In
 * the shown code every branch, default included, ends in owner.getDefaultCreationData(), so any
 * int gives the same result, including negative or out-of-range values. Nothing is cached, so each
 * get call asks the owner again and reflects the owner's state at that moment.
 */
package app.callbacks;

import androidx.lifecycle.viewmodel.CreationExtras;
import functions.Func0;
import lambdas.ArityLambda;

/**
 * Passes 0 to the superclass, which matches Func0's get taking no arguments.
 */
public final class ControllerProvider extends ArityLambda implements Func0 {

    /**
     * Branch selector fixed at construction and read on every get and getNavigator call.
     */
    public final int kind;
    public final BaseActivity owner;

    public ControllerProvider(BaseActivity owner, int i2) {
        super(0);
        this.kind=i2;
        this.owner = owner;
    }

    /**
     * Calls owner.getDefaultCreationData() afresh on each call, so the result depends on owner and
     * not on kind.
     */
    public final CreationExtras getNavigator() {

        switch (this.kind) {

            case 0 : { 
                return owner.getDefaultCreationData(); 
            }

            case 1 : {
                return owner.getDefaultCreationData();
            }

            case 2 : {
                return owner.getDefaultCreationData();
            }

            case 3 : {
                return owner.getDefaultCreationData();
            }

            case 4 : {
                return owner.getDefaultCreationData();
            }

            case 5 : {
                return owner.getDefaultCreationData();
            }

            case 6 : {
                return owner.getDefaultCreationData();
            }

            case 7 : {
                return owner.getDefaultCreationData();
            }

            case 8 : {
                return owner.getDefaultCreationData();
            }

            case 9 : {
                return owner.getDefaultCreationData();
            }

            case 10 : {
                return owner.getDefaultCreationData();
            }

            case 11 : {
                return owner.getDefaultCreationData();
            }

            default: {
                return owner.getDefaultCreationData();
            }
        }
    }

    @Override     
    public Object get() {
        switch (this.kind) {

            case 0 : { return getNavigator(); }
            case 1 : { return getNavigator(); }
            case 2 : { return getNavigator(); }
            case 3 : { return getNavigator(); }
            case 4 : { return getNavigator(); }
            case 5 : { return getNavigator(); }
            case 6 : { return getNavigator(); }
            case 7 : { return getNavigator(); }
            case 8 : { return getNavigator(); }
            case 9 : { return getNavigator(); }
            case 10 : { return getNavigator(); }
            case 11 : { return getNavigator(); }
            default : { return getNavigator(); }
        }
    }
}
