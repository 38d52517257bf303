/*
 * Final subclass that fixes BaseOptions' type parameter to RequestOptions itself.
 */
package app.image.request;

public final class RequestOptions extends BaseOptions<RequestOptions> {
}
