/*
 * Combines a selector-driven run() with an a(g0_2) mapping, plus two static string and exception
 * helpers. The selector is the only instance state.
 */
package app.callbacks;

import a0.E_2;
import a0.G_2;
import a0.H_2;
import a0.g0_2;

import com.lanvavio.zenvovan.view.talent.TalentViewModel;
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel;

import kotlin.KotlinNothingValueException;

public final class ResultHelper implements za.a_2, H_2 {
    public final int selector;

    public ResultHelper(int selector) {
        this.selector = selector;
    }

    public static String appendNumber(int number, String prefix) {
        // The prefix comes first, so appendNumber(7, "page") returns "page7".
        return new StringBuilder(prefix).append(number).toString();
    }

    public static KotlinNothingValueException throwNothing(String str) {
        // Q0.a_2.c is called first. The exception is returned, not thrown, so the caller decides
        // whether to throw it.
        Q0.a_2.c(str);
        return new KotlinNothingValueException();
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                MessagesViewModel.noopGetMessagesAction();
                break;
            default:
                TalentViewModel.ignoreCollectFolderMenu();
                break;
        }
    }

    @Override
    public G_2 a(g0_2 state) {
        E_2 mapping = state.c;
        // Applies the mapping's a() to its own a and b fields, and flags whether state.a() equals
        // a0.m_2.CROSSED.
        return new G_2(mapping.a(mapping.a), mapping.a(mapping.b), state.a() == a0.m_2.CROSSED);
    }
}
