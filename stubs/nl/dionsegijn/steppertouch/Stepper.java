/* Stand-in for the StepperTouch library (not served by any registry here): a value kept within its bounds, shown by its StepperTouch. */
package nl.dionsegijn.steppertouch;

public class Stepper {
    private final StepperTouch view;
    private int min = 0;
    private int max = 100;
    private int value = 0;

    Stepper(StepperTouch view) {
        this.view = view;
    }

    public void setMin(int min) {
        this.min = min;
        setValue(value);
    }

    public void setMax(int max) {
        this.max = max;
        setValue(value);
    }

    public void setValue(int value) {
        this.value = Math.max(min, Math.min(max, value));
        view.show(this.value);
    }

    public int getValue() {
        return value;
    }
}
