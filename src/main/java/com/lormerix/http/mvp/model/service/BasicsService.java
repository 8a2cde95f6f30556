/*
 * Declares Retrofit endpoints that return RxJava Observables of raw response bodies, leaving
 * parsing to the caller. It offers a generic GET and a form-encoded POST against a caller-supplied
 * URL, plus multipart uploads of one or many files tagged with an image type part.
 */
package com.lormerix.http.mvp.model.service;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface BasicsService {

    /**
     * The url argument supplies the request address, and each map entry becomes a query parameter.
     */
    @GET
    Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, String> map);

    /**
     * FormUrlEncoded is what lets FieldMap send each map entry as a url-encoded body field.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> post(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 上传单个文件
     */
    @Multipart
    @POST("upload/uploadFile")
    @Headers({"Domain-Name: upload"})
    Observable<ResponseBody> upSingleFile(@Part("imgType") RequestBody type, @Part MultipartBody.Part fileMultipart);

    /**
     * 上传多个文件
     */
    @Multipart
    @POST("upload/uploadFiles")
    @Headers({"Domain-Name: upload"})
    Observable<ResponseBody> uploadFiles(@Part("imgType") RequestBody type, @Part List<MultipartBody.Part> fileMultipartList);

}
