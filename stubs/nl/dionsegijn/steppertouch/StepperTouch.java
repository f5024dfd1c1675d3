/* Stand-in for the StepperTouch library (not served by any registry here): a minus button, the value text and a plus button over a Stepper. */
package nl.dionsegijn.steppertouch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StepperTouch extends LinearLayout {
    private final TextView valueView;
    private final Stepper stepper = new Stepper(this);

    public StepperTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        addView(button("-", -1));
        valueView = new TextView(context);
        valueView.setGravity(Gravity.CENTER);
        addView(valueView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(button("+", 1));
        show(stepper.getValue());
    }

    private Button button(String text, int step) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> stepper.setValue(stepper.getValue() + step));
        return button;
    }

    void show(int value) {
        valueView.setText(String.valueOf(value));
    }

    public Stepper getStepper() {
        return stepper;
    }
}
