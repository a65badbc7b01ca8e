/*
 * Builds the calculator dialog and keeps its whole state in one StringBuilder: button listeners
 * append or trim characters, each change is echoed to the display, and '=' or OK evaluate the
 * text. The editing rules keep the text well formed for evaluate: a '-' leads only when it comes
 * from a negative result, operators never follow one another, and each number holds at most one
 * '.'. currentValue turns a division by zero into null, which makes showResult and onOk do
 * nothing.
 */
package app.ui.res;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.fennetix.cashnotes.R;
import com.fenrotra.calcdialog.CalcEraseButton;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

/**
 * Calculator dialog: digits, '.', + - × ÷, '=', clear and erase build an expression in the display;
 * OK hands its value to the callback and closes, cancel only closes.
 * Arithmetic: × and ÷ before + and -, left to right within each level; division keeps 16
 * significant digits (MathContext.DECIMAL64). A division by zero leaves the expression unchanged
 * and OK does nothing until it is fixed.
 */
public class CalcDialog extends Dialog {

    public static final char ADD = '+';
    public static final char SUBTRACT = '-';
    public static final char MULTIPLY = '\u00D7';
    public static final char DIVIDE = '\u00F7';

    /**
     * Receives the value entered; requestCode is the one given to the dialog.
     */
    public interface CalcDialogCallback {
        void onValueEntered(int requestCode, BigDecimal value);
    }

    public final int requestCode;
    public final CalcDialogCallback callback;
    public final StringBuilder expression = new StringBuilder();
    public final TextView displayText;
    public final CalcEraseButton eraseButton;

    /**
     * initialValue may be null (or 0) for an empty display.
     */
    public CalcDialog(Context context, int requestCode, BigDecimal initialValue, CalcDialogCallback callback) {
        super(context);
        this.requestCode = requestCode;
        this.callback = callback;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.calc_dialog);

        displayText = findViewById(R.id.calc_display_text);
        displayText.setContentDescription(context.getString(StringRes.calc_answer));

        int[] digitIds = {R.id.calc_btn_0, R.id.calc_btn_1, R.id.calc_btn_2, R.id.calc_btn_3,
                R.id.calc_btn_4, R.id.calc_btn_5, R.id.calc_btn_6, R.id.calc_btn_7,
                R.id.calc_btn_8, R.id.calc_btn_9};
        for (int digit = 0; digit < digitIds.length; digit++) {
            // Button index and digit coincide, so '0' plus the index gives the character: index 7
            // yields '7'.
            final char digitChar = (char) ('0' + digit);
            findViewById(digitIds[digit]).setOnClickListener(v -> appendDigit(digitChar));
        }
        findViewById(R.id.calc_btn_dot).setOnClickListener(v -> appendDot());
        findViewById(R.id.calc_btn_add).setOnClickListener(v -> appendOperator(ADD));
        findViewById(R.id.calc_btn_sub).setOnClickListener(v -> appendOperator(SUBTRACT));
        findViewById(R.id.calc_btn_mul).setOnClickListener(v -> appendOperator(MULTIPLY));
        findViewById(R.id.calc_btn_div).setOnClickListener(v -> appendOperator(DIVIDE));
        findViewById(R.id.calc_btn_equal).setOnClickListener(v -> showResult());

        Button clearButton = findViewById(R.id.calc_btn_clear);
        clearButton.setText(StringRes.calc_dialog_clear);
        clearButton.setOnClickListener(v -> eraseAll());

        // The erase button works on touch (press erases one, holding keeps erasing), not on click.
        eraseButton = findViewById(R.id.calc_btn_erase);
        eraseButton.setContentDescription(context.getString(StringRes.calc_dialog_erase));
        eraseButton.eraseListener = new EraseListener();

        Button okButton = findViewById(R.id.calc_btn_ok);
        okButton.setText(StringRes.calc_dialog_ok);
        okButton.setOnClickListener(v -> onOk());

        Button cancelButton = findViewById(R.id.calc_btn_cancel);
        cancelButton.setText(StringRes.calc_dialog_cancel);
        cancelButton.setOnClickListener(v -> dismiss());

        // Zero starts empty rather than as "0", so the first digit typed does not follow a leading
        // zero; stripTrailingZeros with toPlainString turns 12.50 into "12.5" and 1E+2 into "100".
        if (initialValue != null && initialValue.signum() != 0) {
            expression.append(initialValue.stripTrailingZeros().toPlainString());
        }
        updateDisplay();
    }

    /**
     * Erase listener of the erase button.
     */
    public class EraseListener implements CalcEraseButton.EraseCallback {
        @Override
        public void onErase() {
            eraseOne();
        }

        @Override
        public void onEraseAll() {
            eraseAll();
        }
    }

    public void appendDigit(char digit) {
        expression.append(digit);
        updateDisplay();
    }

    public void appendDot() {
        // Only the number being typed is checked, so "1.5+2" can still take a dot for the 2 while
        // "1.5" cannot take a second one.
        String number = currentNumber();
        if (number.contains(".")) {
            return;
        }
        // A bare '.' starts the number as "0."
        expression.append(number.isEmpty() || number.equals("-") ? "0." : ".");
        updateDisplay();
    }

    public void appendOperator(char operator) {
        // No operator before the first number (a lone '-' is a negative result being erased).
        if (expression.length() == 0 || expression.toString().equals("-")) {
            return;
        }
        // A second operator in a row replaces the first.
        if (isOperator(expression.charAt(expression.length() - 1))) {
            expression.setLength(expression.length() - 1);
        }
        expression.append(operator);
        updateDisplay();
    }

    public void eraseOne() {
        // Erasing on empty text changes nothing but still refreshes the display; erasing the only
        // digit of a negative result leaves a lone '-', which evaluates to 0.
        if (expression.length() > 0) {
            expression.setLength(expression.length() - 1);
        }
        updateDisplay();
    }

    public void eraseAll() {
        expression.setLength(0);
        updateDisplay();
    }

    /**
     * '=': replaces the expression with its value.
     */
    public void showResult() {
        // A null value, from a division by zero, keeps the expression as typed so the user can
        // erase the zero divisor.
        BigDecimal value = currentValue();
        if (value == null) {
            return;
        }
        expression.setLength(0);
        // A zero result empties the text, so the display shows "0" and the next digit starts a
        // fresh number; "2-2" therefore clears to the empty state.
        if (value.signum() != 0) {
            expression.append(value.stripTrailingZeros().toPlainString());
        }
        updateDisplay();
    }

    public void onOk() {
        BigDecimal value = currentValue();
        if (value == null) {
            return;
        }
        // A trailing operator is dropped before evaluation, so OK on "7+" delivers 7.
        callback.onValueEntered(requestCode, value);
        dismiss();
    }

    /**
     * The value of the expression, or null on a division by zero.
     */
    public BigDecimal currentValue() {
        try {
            return evaluate(expression.toString());
        } catch (ArithmeticException divisionByZero) {
            return null;
        }
    }

    public void updateDisplay() {
        displayText.setText(expression.length() == 0 ? "0" : expression.toString());
    }

    /**
     * The digits typed after the last operator (with a leading '-' of a negative result).
     */
    public String currentNumber() {
        int start = 0;
        // The scan starts at index 1 so a leading '-' is never taken for an operator: for "-3×12"
        // the last operator sits at index 2 and the result is "12", while for "-4" it is "-4".
        for (int i = 1; i < expression.length(); i++) {
            if (isOperator(expression.charAt(i))) {
                start = i + 1;
            }
        }
        return expression.substring(start);
    }

    public static boolean isOperator(char ch) {
        return ch == ADD || ch == SUBTRACT || ch == MULTIPLY || ch == DIVIDE;
    }

    /**
     * Evaluates numbers joined by + - × ÷ ("12+3×4" is 24). A trailing operator is ignored, an
     * empty expression is 0, and a '-' in first place belongs to the number.
     * Throws ArithmeticException on a division by zero.
     */
    public static BigDecimal evaluate(String text) {
        String expr = text;
        // Stripping here is what makes a lone "-" become empty and evaluate to 0.
        while (!expr.isEmpty() && isOperator(expr.charAt(expr.length() - 1))) {
            expr = expr.substring(0, expr.length() - 1);
        }
        if (expr.isEmpty()) {
            return BigDecimal.ZERO;
        }

        List<BigDecimal> numbers = new ArrayList<>();
        List<Character> operators = new ArrayList<>();
        int start = 0;
        // Splitting also begins at index 1, so in "-5+2" the first number is -5; numbers always
        // ends with one more entry than operators.
        for (int i = 1; i < expr.length(); i++) {
            char ch = expr.charAt(i);
            if (isOperator(ch)) {
                numbers.add(new BigDecimal(expr.substring(start, i)));
                operators.add(ch);
                start = i + 1;
            }
        }
        numbers.add(new BigDecimal(expr.substring(start)));

        // First pass: × and ÷ fold into the number on their left.
        List<BigDecimal> terms = new ArrayList<>();
        List<Character> signs = new ArrayList<>();
        BigDecimal term = numbers.get(0);
        for (int i = 0; i < operators.size(); i++) {
            char operator = operators.get(i);
            BigDecimal next = numbers.get(i + 1);
            if (operator == MULTIPLY) {
                term = term.multiply(next);
            } else if (operator == DIVIDE) {
                // DECIMAL64 rounds to 16 significant digits, half-even: 2÷3 gives
                // 0.6666666666666667. A zero divisor throws ArithmeticException, which
                // currentValue catches.
                term = term.divide(next, MathContext.DECIMAL64);
            } else {
                // A + or - closes the current term: the product built so far is stored and the
                // next number starts a new one.
                terms.add(term);
                signs.add(operator);
                term = next;
            }
        }
        terms.add(term);

        // Second pass: + and - from left to right.
        BigDecimal result = terms.get(0);
        for (int i = 0; i < signs.size(); i++) {
            result = signs.get(i) == ADD ? result.add(terms.get(i + 1)) : result.subtract(terms.get(i + 1));
        }
        return result;
    }
}
