/*
 * Rewrites each response that passes through the chain so its caching headers follow the
 * request's.
 */
package app.cast.support;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor: the response gets the request's Cache-Control (and no Pragma), so OkHttp's
 * cache keeps it for as long as the request accepts it, whatever the server said.
 */
public final class CacheControlInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request).newBuilder()
                .header("Cache-Control", request.cacheControl().toString())
                .removeHeader("Pragma")
                .build();
    }
}
