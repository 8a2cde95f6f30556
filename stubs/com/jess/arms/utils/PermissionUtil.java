// Stand-in for MVPArms (not served on Maven Central): asks through RxPermissions for the permissions not yet
// granted; success when all are granted, else the refused ones go to the failure callback (or ask-never-again when
// no rationale is to be shown).
package com.jess.arms.utils;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public final class PermissionUtil {
    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void requestPermission(RequestPermission requestPermission, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        List<String> needRequest = new ArrayList<>();
        for (String p : permissions) if (!rxPermissions.isGranted(p)) needRequest.add(p);
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(needRequest.toArray(new String[0])).buffer(needRequest.size())
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> answers) {
                        List<String> failure = new ArrayList<>();
                        List<String> askNeverAgain = new ArrayList<>();
                        for (Permission p : answers) {
                            if (!p.granted) (p.shouldShowRequestPermissionRationale ? failure : askNeverAgain).add(p.name);
                        }
                        if (!failure.isEmpty()) requestPermission.onRequestPermissionFailure(failure);
                        else if (!askNeverAgain.isEmpty()) requestPermission.onRequestPermissionFailureWithAskNeverAgain(askNeverAgain);
                        else requestPermission.onRequestPermissionSuccess();
                    }
                });
    }
}
