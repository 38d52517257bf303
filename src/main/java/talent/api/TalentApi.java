/*
 * Declares the talent service calls as interface methods. Each is annotated o_2("index.php"),
 * takes one D_2 request under an a_2 annotation, and returns a j wrapping z_2 around a typed
 * result. All eleven methods share the same path string, so only the request object and the result
 * type tell the calls apart here.
 */
package talent.api;

import Ab.D_2;

import com.lanvavio.zenvovan.dto.response.CollectTalentsResult;
import com.lanvavio.zenvovan.dto.response.TalentsResult;
import com.lanvavio.zenvovan.dto.response.TalentsResumeResult;
import com.lanvavio.service_talent_android.dto.response.CollectResult;
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuResult;

import ic.z_2;

import mc.a_2;
import mc.o_2;

import va.j;

public interface TalentApi {
    @o_2("index.php")
    j<z_2<TalentsResult>> fetchTalents(@a_2 D_2 request);

    @o_2("index.php")
    j<z_2<CollectTalentsResult>> fetchCollectedTalents(@a_2 D_2 request);

    /**
     * Collect and uncollect share both the path and CollectResult, so the request content decides
     * which action is taken.
     */
    @o_2("index.php")
    j<z_2<CollectResult>> collectTalent(@a_2 D_2 request);

    @o_2("index.php")
    j<z_2<CollectResult>> uncollectTalent(@a_2 D_2 request);

    @o_2("index.php")
    j<z_2<TalvoVanMenuResult>> fetchTalvoVanMenu(@a_2 D_2 request);

    @o_2("index.php")
    j<z_2<TalentsResumeResult>> fetchVallaRia(@a_2 D_2 request);

    /**
     * Search, recommended, list and detail calls all return TalentsResult, the same type as
     * fetchTalents.
     */
    @o_2("index.php")
    j<z_2<TalentsResult>> searchTalents(@a_2 D_2 request);


    @o_2("index.php")
    j<z_2<TalentsResult>> fetchRecommendedTalents(@a_2 D_2 request);

    @o_2("index.php")
    j<z_2<TalentsResult>> fetchTalentList(@a_2 D_2 request);

    @o_2("index.php")
    j<z_2<TalentsResult>> fetchTalentDetail(@a_2 D_2 request);

    @o_2("index.php")
    j<z_2<CollectTalentsResult>> fetchCollectedTalentList(@a_2 D_2 request);
}
