/*
 * Function0 with two classId modes over untyped slots. Mode 0 resolves the order detail URL from
 * OrderInfoData, substituting a fixed fallback when it is null or empty, and passes it to a
 * Function1. Any other mode launches a TextClassification's intent through a PendingIntent created
 * from the Context held in $onMenuChange.
 */
package account;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import com.lanvavio.zenvovan.dto.response.OrderInfoData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.service.url.UrlConfigHolder;

public final class UrlOrTextClickAction implements Function0 {

	public final Object $onMenuChange;
	public final Object $popupState$delegate;
	public final int classId;

	public UrlOrTextClickAction(int i, Object obj, Object obj2) {
		this.classId = i;
		this.$onMenuChange = obj;
		this.$popupState$delegate = obj2;
	}

	@Override
	public final Object invoke() {
		try {
			switch (this.classId) {
				case 0:
					String url = ((OrderInfoData) this.$popupState$delegate).getOrderDetailUrl();
					if (url == null) {
						url = "";
					}
					if (url.length() == 0) {
						UrlConfigHolder.Companion.instance.urlConfig.getClass();
						url = "https://www.recruit.example/27129-13598";
					}
					((Function1) this.$onMenuChange).invoke(url);
					return Unit.INSTANCE;
				default:
					TextClassification textClassification = (TextClassification) this.$popupState$delegate;
					String text = textClassification.getText();
					// The request code is the text's hashCode, or 0 when the text is null, so
					// classifications with equal text share a request code.
					int requestCode = text != null ? text.hashCode() : 0;
					PendingIntent activity = PendingIntent.getActivity((Context) this.$onMenuChange, requestCode, textClassification.getIntent(), 201326592);
					// On API 34 and above, a CanceledException from send is logged instead of
					// thrown; on older versions it propagates through rethrow.
					if (Build.VERSION.SDK_INT >= 34) {
						try {
							activity.send(U.F_2.a(ActivityOptions.makeBasic()).toBundle());
						} catch (PendingIntent.CanceledException e) {
							Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
						}
					} else {
						activity.send();
					}
					return Unit.INSTANCE;
			}
		} catch (Throwable th) {
			// rethrow lets any throwable, checked ones included, escape unwrapped and undeclared,
			// so callers see the original exception.
			throw rethrow(th);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
