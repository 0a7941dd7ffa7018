/*
 * Declares a contract with a no-argument call and a boolean method taking a context, a downloaded
 * file and its DownloadEntity.
 */
package com.xuexiang.xupdate.c;

import android.content.Context;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.entity.DownloadEntity;

import java.io.File;

public interface a_2 {

    void a();

    boolean a(@NonNull Context context, @NonNull File downloadFile, @NonNull DownloadEntity entity);
}
