/*
 * Builds multipart request bodies for folder collect/uncollect and menu calls. Each builder first
 * adds the shared fields through addCommonParams with a module, an action and a third argument,
 * then appends its own fields; the object holds no state, so calls can come in any order.
 */
package com.lanvavio.zenvovan.source.repository

import app.common.addCommonParams

import com.lanvavio.zenvovan.dto.request.CollectBo
import com.lanvavio.zenvovan.dto.request.MenuBo

import okhttp3.MultipartBody

object TalentListRepository {

    /**
     * The common fields come from addCommonParams with module "folder", action "collect" and
     * the value "2", followed by the three ids.
     */
    fun buildCollectBody(bo: CollectBo): MultipartBody {
        val bodyBuilder = MultipartBody.Builder().apply {
            addCommonParams(
                "folder",
                "collect",
                "2"
            )
            addFormDataPart("folder_id", bo.folder_id)
            addFormDataPart("talent_id", bo.talent_id)
            addFormDataPart("resume_id", bo.resume_id)
        }
        return bodyBuilder.build()
    }

    /**
     * Only talent_id is sent; no folder or resume id, unlike buildCollectBody.
     */
    fun buildUncollectBody(talentId: String): MultipartBody {
        val bodyBuilder = MultipartBody.Builder().apply {
            addCommonParams(
                "folder",
                "uncollect",
                "2"
            )
            addFormDataPart("talent_id", talentId)
        }
        return bodyBuilder.build()
    }

    fun buildMenuBody(bo: MenuBo): MultipartBody {
        val bodyBuilder = MultipartBody.Builder().apply {
            // The action comes from the request object and the third argument is empty, where the
            // folder calls pass "2".
            addCommonParams(
                "menu",
                bo.action,
                ""
            )
            addFormDataPart("source", bo.source)
        }
        return bodyBuilder.build()
    }
}
