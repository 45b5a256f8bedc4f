/*
 * Creates a Retrofit implementation of a service interface from a base URL, with no converters or
 * client configured.
 */
package com.cylara.quatelin.utils;

import retrofit2.Retrofit;

public class Common {


    public static <T> T createRetrofitService(final Class<T> clazz, final String endPoint) {
        final Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(endPoint)
                .build();

        return restAdapter.create(clazz);
    }
}
