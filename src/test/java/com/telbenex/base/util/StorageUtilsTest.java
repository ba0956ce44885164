/*
 * Checks StorageUtils against volumes and storage states set up through Robolectric shadows. It
 * covers which mounted volume paths are reported as primary and secondary, where the download
 * cache directory is created, when an APK counts as downloaded, and how session ids are made.
 * Robolectric resets the environment for each test, so volumes added in one test are gone in the
 * next.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class StorageUtilsTest {
    /**
     * The test application provides the storage service and the external cache dir that
     * StorageUtils is checked against.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private void addVolume(String path, String state) {
        StorageManager sm = (StorageManager) app.getSystemService(Context.STORAGE_SERVICE);
        // The path serves as the builder's id, file and description, so the reported path is the
        // one passed here. The state string decides whether the volume counts as mounted.
        shadowOf(sm).addStorageVolume(new StorageVolumeBuilder(path, new File(path), path,
                Process.myUserHandle(), state).build());
    }

    @Test
    public void noVolumesGiveNoPaths() {
        // With no volumes added, both lookups return null instead of failing.
        assertNull(StorageUtils.getPrimaryStoragePath(app));
        assertNull(StorageUtils.getSecondaryStoragePath(app));
    }

    @Test
    public void oneMountedVolumeIsPrimaryOnly() {
        addVolume("/storage/first", Environment.MEDIA_MOUNTED);
        assertEquals("/storage/first", StorageUtils.getPrimaryStoragePath(app));
        assertNull(StorageUtils.getSecondaryStoragePath(app));
    }

    @Test
    public void twoVolumesGivePathsOnlyWhenMounted() {
        addVolume("/storage/first", Environment.MEDIA_MOUNTED);
        addVolume("/storage/second", Environment.MEDIA_MOUNTED);
        // The order of adding decides the roles: the first mounted volume is primary and the
        // second is secondary.
        assertEquals("/storage/first", StorageUtils.getPrimaryStoragePath(app));
        assertEquals("/storage/second", StorageUtils.getSecondaryStoragePath(app));
    }

    @Test
    public void unmountedVolumesGiveNoPaths() {
        addVolume("/storage/first", Environment.MEDIA_UNMOUNTED);
        addVolume("/storage/second", Environment.MEDIA_REMOVED);
        // MEDIA_UNMOUNTED and MEDIA_REMOVED both count as not mounted, so neither volume yields a
        // path.
        assertNull(StorageUtils.getPrimaryStoragePath(app));
        assertNull(StorageUtils.getSecondaryStoragePath(app));
    }

    @Test
    public void cacheDirIsCreatedInsideExternalCache() {
        // The cache directory depends on the external storage state, which is set apart from the
        // volume list.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = StorageUtils.getOrCreateCacheDir(app, StorageUtils.getDownloadDirName());
        assertTrue(dir.isDirectory());
        // The directory sits directly under the app's external cache dir and takes the name from
        // getDownloadDirName.
        assertEquals(app.getExternalCacheDir(), dir.getParentFile());
        assertEquals("DownloadedApk", dir.getName());
    }

    @Test
    public void cacheDirIsNullWhenStorageUnmounted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // With external storage unmounted, no directory is made and null comes back.
        assertNull(StorageUtils.getOrCreateCacheDir(app, StorageUtils.getDownloadDirName()));
    }

    @Test
    public void apkCountsAsDownloadedOnceItsFileExists() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String dirName = StorageUtils.getDownloadDirName();
        // Before the directory or the file exists, the check is false.
        assertFalse(StorageUtils.isApkDownloaded(app, dirName));
        File dir = StorageUtils.getOrCreateCacheDir(app, dirName);
        assertNotNull(dir);
        // An empty file under the APK name is enough for the check to pass.
        assertTrue(new File(dir, StorageUtils.getApkFileName()).createNewFile());
        assertTrue(StorageUtils.isApkDownloaded(app, dirName));
    }

    @Test
    public void eachGeneratedSessionIdIsANewUuid() {
        // generateSessionId must run before getSessionId; the id is kept until the next generate.
        StorageUtils.generateSessionId();
        String first = StorageUtils.getSessionId();
        // Parsing and printing back gives the same string only when the id is a UUID in canonical
        // form.
        assertEquals(first, UUID.fromString(first).toString());
        assertEquals(first, StorageUtils.getSessionId());
        StorageUtils.generateSessionId();
        assertNotEquals(first, StorageUtils.getSessionId());
    }
}
