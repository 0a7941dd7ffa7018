/*
 * Retrofit endpoints whose whole path is passed in as an encoded parameter relative to the base
 * URL. Each call has a plain variant and a variant that adds a saved session header.
 */
package cn.lorleren.sdk.http;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

/**
 * 网络请求的接口
 */

public interface CommonHttpService {

    /**
     * Retrofit hands back the body unread, so the caller must consume and close it.
     */
    @Streaming //大文件需要加入这个判断，防止下载过程中写入到内存中
    @GET("{url}") //这里放下载的接口
    Call<ResponseBody> download(@Path(value = "url",encoded = true) String fileUrl);

    @Streaming //大文件需要加入这个判断，防止下载过程中写入到内存中
    @GET("{url}") //这里放下载的接口
    Call<ResponseBody> download(@Path(value = "url",encoded = true) String fileUrl,@Header("Cookie") String cookies);

    /**
     * The path is marked encoded, so "/" and other reserved characters are kept as given,
     * as in the POST variants.
     */
    @GET("{url}")
    Call<ResponseBody> get(@Path(value = "url",encoded = true) String fileUrl);

    @GET("{url}")
    Call<ResponseBody> get(@Path(value = "url",encoded = true) String fileUrl,@Header("Cookie") String cookies);

    /**
     * CommonHttp supplies a RequestBody that is already typed as UTF-8 JSON.
     */
    @Headers("ContentType: application/json;charset=UTF-8")
    @POST("{url}")
    Call<ResponseBody> post(@Path(value = "url",encoded = true) String url,@Body RequestBody map);

    /**
     * CommonHttp passes its saved Set-Cookie value here, so it travels as a token header.
     */
    @Headers("ContentType: application/json;charset=UTF-8")
    @POST("{url}")
    Call<ResponseBody> post(@Path(value = "url",encoded = true) String url,@Header("token") String cookies,@Body RequestBody map);


    /**
     * Each Part in the list becomes one section of the multipart body.
     */
    @Multipart
    @POST("{url}")
    Call<ResponseBody> postFile(@Path(value = "url",encoded = true) String url, @Part List<MultipartBody.Part> requestBodyMap);

    /**
     * The same upload, with the session value sent as Cookie.
     */
    @Multipart
    @POST("{url}")
    Call<ResponseBody> postFile(@Path(value = "url",encoded = true) String url, @Header("Cookie") String cookies, @Part List<MultipartBody.Part> requestBodyMap);
}
