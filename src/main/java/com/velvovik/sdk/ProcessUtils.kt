/*
 * Tells the main process apart from the app's other processes by comparing the current process
 * name with the package name.
 */
package com.velvovik.sdk

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Whether this process is the app's main one (its process name is the package name). When the
 * name cannot be read the process counts as the main one.
 */
internal val Application.isMainProcess: Boolean
    get() {
        // API 28 and above reads the name directly. Older versions search the running processes
        // for this pid, and a missing service, list or match gives null.
        val processName = if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName()
        } else {
            (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                ?.runningAppProcesses
                ?.firstOrNull { it.pid == Process.myPid() }
                ?.processName
        }
        // A null name counts as main, so a failed lookup never marks the process as a secondary
        // one.
        return processName == null || processName == packageName
    }
