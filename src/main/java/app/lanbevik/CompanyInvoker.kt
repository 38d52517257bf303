/*
 * Adapts a two-argument callback to one argument, passing the state's question first.
 */
package app.lanbevik

import app.response.ApiResponse

class CompanyInvoker(val state: OptionalItem, val action: Function2<String, ApiResponse, Unit>) :
    Function1<ApiResponse, Unit> {
    override fun invoke(it: ApiResponse) {
        action.invoke(state.question, it)
    }
}
