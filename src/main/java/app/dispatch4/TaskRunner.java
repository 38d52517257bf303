/*
 * Runs one of three actions chosen by the type given at construction, casting receiver and
 * argument to suit each case.
 */
package app.dispatch4;

import Sa.p_2;

import com.lanvavio.zenvovan.dto.response.MessageGroupsData;
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteMessagesParameter;

import h0.k0_2;

public final class TaskRunner implements hb.a_2 {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public TaskRunner(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object argument = this.argument;
        Object receiver = this.receiver;
        // Type 0 deletes a message group, passing its m_id and job_id as strings. Type 1 returns
        // FALSE when state.a() is false; otherwise it hands the argument and a new L.u_2 to
        // A9.c_2.f and returns TRUE. Any other type, such as 2 or -1, calls f0 with the argument's
        // a, g and b fields.
        switch (this.type) {
            case 0:
                MessageFragment.Companion companion = MessageFragment.companion;
                MessageFragment messageFragment = (MessageFragment) receiver;
                MessageGroupsData messageGroupsData = (MessageGroupsData) argument;
                messageFragment.getViewModel().deleteMessageGroup(new DeleteMessagesParameter(String.valueOf(messageGroupsData.getM_id()), String.valueOf(messageGroupsData.getJob_id())));
                return p_2.a;
            case 1:
                L.c_2 state = (L.c_2) receiver;
                if (!state.a()) {
                    return Boolean.FALSE;
                }
                A9.c_2.f((qb.w_2) argument, null, null, new L.u_2(state, null), 3);
                return Boolean.TRUE;
            default:
                k0_2 contentReference = (k0_2) argument;
                ((h0.l_2) receiver).f0(contentReference.a, contentReference.g, contentReference.b);
                return p_2.a;
        }
    }
}
