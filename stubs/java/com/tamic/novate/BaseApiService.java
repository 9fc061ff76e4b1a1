// Stand-in for Novate's generic API interface (Novate library, served by no registry): the request
// forms Novate sends, declared for retrofit2 with the RxJava 1 adapter.
package com.tamic.novate;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import rx.Observable;

public interface BaseApiService {

    @GET
    Observable<ResponseBody> executeGet(@Url String url, @QueryMap Map<String, Object> params);

    @DELETE
    Observable<ResponseBody> executeDelete(@Url String url, @QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> executePost(@Url String url, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @PUT
    Observable<ResponseBody> executePut(@Url String url, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @PATCH
    Observable<ResponseBody> executePatch(@Url String url, @FieldMap Map<String, Object> params);

    /** Posts a ready body (JSON, form, multipart or any other). */
    @POST
    Observable<ResponseBody> executeBody(@Url String url, @Body RequestBody body);

    @Multipart
    @POST
    Observable<ResponseBody> uploadParts(@Url String url, @PartMap Map<String, RequestBody> parts);

    @Multipart
    @POST
    Observable<ResponseBody> uploadPartsAndFile(@Url String url, @PartMap Map<String, RequestBody> parts,
                                                @Part MultipartBody.Part file);

    @Multipart
    @POST
    Observable<ResponseBody> uploadDescriptionAndFile(@Url String url, @Part("description") RequestBody description,
                                                      @Part MultipartBody.Part file);

    /** Large files: the body is read while it arrives. */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /** Small files: the body is read into memory by OkHttp before it is handed on. */
    @GET
    Observable<ResponseBody> downloadSmallFile(@Url String url);
}
