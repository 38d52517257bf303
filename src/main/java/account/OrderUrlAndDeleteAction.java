/*
 * Function0 whose behaviour is chosen by classId, with two untyped slots cast differently in each
 * branch. Mode 0 resolves the all-records URL from OrderInfoData and hands it to a Function1.
 * Modes 1 and 3 build a J.o_2 or an L.A_2 from a state, the current value of an h0.H_2 holder, and
 * an s0_2 made from the state's range and that value. Mode 2 builds an o0_2. Any other id asks
 * EditCompanyPhotosActivity's view model to delete the photo named by $deleteUrl.
 */
package account;

import K.o0_2;
import K.s0_2;

import com.lanvavio.zenvovan.dto.response.OrderInfoData;
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import photo.CompanyPhoto;
import app.service.url.UrlConfigHolder;

public final class OrderUrlAndDeleteAction implements Function0 {

	public final Object $deleteUrl;
	public final Object $onClick;
	public final int classId;

	public OrderUrlAndDeleteAction(int i, Object obj, Object obj2) {
		this.classId = i;
		this.$onClick = obj;
		this.$deleteUrl = obj2;
	}

	@Override
	public final Object invoke() {
		switch (this.classId) {
			case 0:
				String url = ((OrderInfoData) this.$deleteUrl).getAllRecordsUrl();
				if (url == null) {
					url = "";
				}
				// A null or empty URL is replaced by a fixed fallback, so the Function1 in this
				// branch never receives an empty string.
				if (url.length() == 0) {
					UrlConfigHolder.Companion.instance.urlConfig.getClass();
					UrlConfigHolder.Companion.instance.getClass();
					url = "https://www.recruit.example/26923-13408";
				}
				((Function1) this.$onClick).invoke(url);
				return Unit.INSTANCE;
			case 1:
				J.k_2 listContent = (J.k_2) ((h0.H_2) this.$onClick).getValue();
				J.T_2 listState = (J.T_2) this.$deleteUrl;
				mb.d_2 listRange = (mb.d_2) listState.d.e.getValue();
				s0_2 listKeyIndexMap = new s0_2(listRange, listContent);
				return new J.o_2(listState, listContent, listKeyIndexMap);
			case 2:
				Ta.v_2 defaults = Ta.v_2.e;
				q0.i_2 holder = (q0.i_2) this.$deleteUrl;
				q0.j registry = (q0.j) this.$onClick;
				return new o0_2(registry, defaults, holder);
			case 3:
				L.y_2 gridContent = (L.y_2) ((h0.H_2) this.$onClick).getValue();
				L.c_2 gridState = (L.c_2) this.$deleteUrl;
				mb.d_2 gridRange = (mb.d_2) gridState.d.f.getValue();
				s0_2 gridKeyIndexMap = new s0_2(gridRange, gridContent);
				return new L.A_2(gridState, gridContent, gridKeyIndexMap);
			default:
				List<CompanyPhoto> list = EditCompanyPhotosActivity.photoMenuItems;
				((EditCompanyPhotosActivity) this.$onClick).getViewModel().deletePhoto((String) this.$deleteUrl);
				return Unit.INSTANCE;
		}
	}
}
