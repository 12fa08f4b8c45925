package app.core;

import java.util.List;

public final class StateToggleAction implements Ur {
    public final int mode;
    public final FE primary;
    public final FE state;

    public StateToggleAction(FE fe, FE fe2, int i) {
        this.mode = i;
        this.primary = fe;
        this.state = fe2;
    }

    @Override // app.core.Ur
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.primary.setValue("");
                this.state.setValue("");
                return y30.a;
            case 1:
                List list = cx.a;
                this.primary.setValue("");
                this.state.setValue("");
                return y30.a;
            case 2:
                if (!((Boolean) this.primary.getValue()).booleanValue()) {
                    this.state.setValue(null);
                }
                return y30.a;
            case 3:
                List list2 = iy.items;
                this.primary.setValue(Boolean.TRUE);
                this.state.setValue("");
                return y30.a;
            case 4:
                this.primary.setValue(Boolean.valueOf(!((Boolean) this.primary.getValue()).booleanValue()));
                ac camera = (ac) this.state.getValue();
                if (camera != null) {
                    Bc bc = camera.a();
                    if (bc != null) {
                        bc.g(((Boolean) this.primary.getValue()).booleanValue());
                    }
                }
                return y30.a;
            case 5:
                this.primary.setValue("tambah");
                this.state.setValue("");
                return y30.a;
            case 6:
                this.primary.setValue("kurang");
                this.state.setValue("");
                return y30.a;
            case 7:
                if (!((Boolean) this.primary.getValue()).booleanValue()) {
                    this.state.setValue(null);
                }
                return y30.a;
            default:
                pw job = (pw) this.primary.getValue();
                if (job != null) {
                    job.a(null);
                }
                this.state.setValue(Boolean.FALSE);
                return y30.a;
        }
    }
}
