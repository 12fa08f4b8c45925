/*
 * A zero-argument action that updates two state holders according to mode. Modes 2, 4 and 7 read
 * primary as a Boolean, mode 4 reads a Camera from state, and the default mode reads a Job from
 * primary. Holders of another type fail with ClassCastException. Every mode returns the unit
 * value.
 */
package app.core;

import java.util.List;

public final class StateToggleAction implements Func0 {
    public final int mode;
    public final StateHolder primary;
    public final StateHolder state;

    public StateToggleAction(StateHolder fe, StateHolder fe2, int i) {
        this.mode = i;
        this.primary = fe;
        this.state = fe2;
    }

    @Override // app.core.Func0
    public final Object call() {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 reset both holders to the same string.
                this.primary.setValue("");
                this.state.setValue("");
                return UnitValue.INSTANCE;
            case 1:
                List list = cx.a;
                this.primary.setValue("");
                this.state.setValue("");
                return UnitValue.INSTANCE;
            case 2:
                // Clears state to null only when the flag is false; a true flag leaves state as it
                // was.
                if (!((Boolean) this.primary.getValue()).booleanValue()) {
                    this.state.setValue(null);
                }
                return UnitValue.INSTANCE;
            case 3:
                List list2 = iy.items;
                // Sets the flag to true and resets the second holder.
                this.primary.setValue(Boolean.TRUE);
                this.state.setValue("");
                return UnitValue.INSTANCE;
            case 4:
                // The flag is flipped first, so the camera control receives the new value. Nothing
                // is sent when there is no camera or no control.
                this.primary.setValue(Boolean.valueOf(!((Boolean) this.primary.getValue()).booleanValue()));
                Camera camera = (Camera) this.state.getValue();
                if (camera != null) {
                    CameraControl bc = camera.getCameraControl();
                    if (bc != null) {
                        bc.g(((Boolean) this.primary.getValue()).booleanValue());
                    }
                }
                return UnitValue.INSTANCE;
            case 5:
                // Modes 5 and 6 store tambah or kurang respectively and reset the second holder.
                this.primary.setValue("tambah");
                this.state.setValue("");
                return UnitValue.INSTANCE;
            case 6:
                this.primary.setValue("kurang");
                this.state.setValue("");
                return UnitValue.INSTANCE;
            case 7:
                if (!((Boolean) this.primary.getValue()).booleanValue()) {
                    this.state.setValue(null);
                }
                return UnitValue.INSTANCE;
            default:
                // A missing job is tolerated; either way, the flag is set to false afterwards.
                Job job = (Job) this.primary.getValue();
                if (job != null) {
                    job.a(null);
                }
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
        }
    }
}
