/*
 * Receives a work spec together with the constraint state just computed for it.
 */
package app.constraints;

import app.work.model.WorkSpec;

public interface ConstraintListener {
    void onConstraintsChanged(WorkSpec workSpec, ConstraintState constraintState);
}
