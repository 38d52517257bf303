/*
 * Holds an action code, a target and an argument, and on invoke runs the step the code picks. Code
 * 0 copies the apply data's phone into the binding's phoneText. Code 1 passes the DurationUnit to
 * the target's invoke. Code 2 calls y0.y_2.b on the target and then invokes the argument. Any
 * other code passes the argument to the target's i. Every branch returns Sa.p_2.a.
 */
package app.zenvovan.listeners;

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult;

import app.lanbevik.DurationUnit;
import app.ui.binding.EmailFieldBinding;

public final class DeferredAction implements hb.a_2 {
    public final int action;
    public final Object target;
    public final Object argument;

    public DeferredAction(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                ((EmailFieldBinding) this.target).phoneText.setText(((MessagesResult.ApplyData) this.argument).getPhone());
                return Sa.p_2.a;
            case 1:
                ((hb.l_2) this.target).invoke((DurationUnit) this.argument);
                return Sa.p_2.a;
            case 2:
                y0.y_2.b((y0.y_2) this.target);
                ((hb.a_2) this.argument).invoke();
                return Sa.p_2.a;
            default:
                Object obj = this.argument;
                ((sb.e_2) this.target).i(obj);
                return Sa.p_2.a;
        }
    }
}
