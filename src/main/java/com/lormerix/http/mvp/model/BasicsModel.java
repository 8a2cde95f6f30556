/*
 * Adapts BasicsService calls to Observable<THDResponse>. get and post pass the URL and parameter
 * map straight through, while the upload methods first build multipart parts from local file
 * paths. Every raw body is wrapped in a THDResponse, which reads its text once and keeps it.
 */
package com.lormerix.http.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lormerix.http.THDResponse;
import com.lormerix.http.mvp.interfaces.IBasics;
import com.lormerix.http.mvp.model.service.BasicsService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BasicsModel extends BaseModel implements IBasics.Model {

    private final BasicsService mService;

    public BasicsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // The Retrofit service is obtained once for each model instance.
        mService = repositoryManager.obtainRetrofitService(BasicsService.class);
    }

    @Override
    public Observable<THDResponse> get(String url, Map<String, String> map) {
        return mService.get(url, map).map(THDResponse::new);
    }

    @Override
    public Observable<THDResponse> post(String url, Map<String, String> map) {
        return mService.post(url, map).map(THDResponse::new);
    }

    @Override
    public Observable<THDResponse> upload(String imgType, String filePath) {
        // fromCallable builds the part only on subscription, so it runs on the subscriber's
        // scheduler and any exception arrives through onError instead of being thrown to the
        // caller.
        return Observable.fromCallable(() -> part("file", filePath))
                .flatMap(part -> mService.upSingleFile(text(imgType), part)).map(THDResponse::new);
    }

    @Override
    public Observable<THDResponse> uploads(String imgType, List<String> filePaths) {
        // Every file goes under the same form name "files"; an empty list sends no file parts.
        return Observable.fromCallable(() -> {
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (String path : filePaths) {
                parts.add(part("files", path));
            }
            return parts;
        }).flatMap(parts -> mService.uploadFiles(text(imgType), parts)).map(THDResponse::new);
    }

    private static RequestBody text(String value) {
        // A null imgType is sent as an empty text part.
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /**
     * The form name is given by the caller, the file name comes from the path, and the content is
     * sent as application/octet-stream.
     */
    private static MultipartBody.Part part(String name, String path) {
        File file = new File(path);
        return MultipartBody.Part.createFormData(name, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
    }
}
