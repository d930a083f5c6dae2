/*
 * Callback that passes Boolean.FALSE to onChange when value is 0 and Boolean.TRUE for any other
 * value, then returns Y6.p_2.a.
 */
package app.avatar;

public final class ToggleValueCallback implements l7.a_2 {
    public final l7.c_2 onChange;

    /**
     * For example 1 or -1 both send TRUE.
     */
    public final int value;

    public ToggleValueCallback(int value, l7.c_2 onChange) {
        this.value = value;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        switch (value) {
            case 0: {
                onChange.g0(Boolean.FALSE);
                break;
            }
            default: {
                onChange.g0(Boolean.TRUE);
                break;
            }
        }
        return Y6.p_2.a;
    }
}
