// Stand-in for RxImagePicker (com.rx.img), which no registry serves; it is not that library, only
// the part of it this app uses. Picking goes through the system's image picker.
package com.rx.img;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.rx.img.bean.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

/**
 * Picks images with the system picker: RxImagePicker.with().single(true).showCamera(false)
 * .start(activity) gives an Observable that emits the picked images (as file paths) once and
 * completes, or fails with a CancellationException when the user backs out. Images that are not
 * plain files (from document providers) are copied into the app's cache first.
 */
public class RxImagePicker {
    private static final AtomicInteger nextKey = new AtomicInteger();
    private boolean single = true;
    private boolean showCamera;

    private RxImagePicker() {
    }

    public static RxImagePicker with() {
        return new RxImagePicker();
    }

    /** true: one image; false: several may be picked. */
    public RxImagePicker single(boolean single) {
        this.single = single;
        return this;
    }

    /** true: the camera is offered next to the gallery. */
    public RxImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /** Opens the picker over activity (a ComponentActivity); subscribe on the main thread. */
    public Observable<List<Image>> start(Activity activity) {
        return Observable.create(emitter -> {
            if (!(activity instanceof ComponentActivity)) {
                emitter.onError(new IllegalArgumentException("RxImagePicker needs a ComponentActivity"));
                return;
            }
            ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "rximagepicker#" + nextKey.incrementAndGet(),
                    new ActivityResultContracts.StartActivityForResult(),
                    (ActivityResult result) -> {
                        launcher[0].unregister();
                        if (emitter.isDisposed()) {
                            return;
                        }
                        List<Image> images = result.getResultCode() == Activity.RESULT_OK
                                ? readResult(activity, result.getData()) : new ArrayList<>();
                        if (images.isEmpty()) {
                            emitter.onError(new CancellationException("未选择图片"));
                        } else {
                            emitter.onNext(images);
                            emitter.onComplete();
                        }
                    });
            emitter.setCancellable(launcher[0]::unregister);
            launcher[0].launch(pickIntent());
        });
    }

    private Intent pickIntent() {
        Intent pick;
        if (single) {
            pick = new Intent(Intent.ACTION_PICK);
            pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        if (!showCamera) {
            return pick;
        }
        Intent chooser = Intent.createChooser(pick, "选择图片");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        return chooser;
    }

    /** The images of a picker answer: its uri(s), or the camera's thumbnail bitmap. */
    private static List<Image> readResult(Activity activity, Intent data) {
        List<Image> images = new ArrayList<>();
        if (data == null) {
            return images;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            String path = toPath(activity, uri);
            if (path != null) {
                images.add(new Image(path));
            }
        }
        Object thumbnail = data.getExtras() != null ? data.getExtras().get("data") : null;
        if (uris.isEmpty() && thumbnail instanceof Bitmap) {
            File file = cacheFile(activity, "jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 95, out);
                images.add(new Image(file.getAbsolutePath()));
            } catch (IOException ignored) {
                // The photo could not be kept; it is left out.
            }
        }
        return images;
    }

    /** A file path for uri: its own path, the media store's DATA column, or a cached copy. */
    private static String toPath(Activity activity, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = activity.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                String path = column >= 0 ? cursor.getString(column) : null;
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException noDataColumn) {
            // Providers without a DATA column: the content is copied below.
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = cacheFile(activity, extension != null ? extension : "jpg");
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            file.delete();
            return null;
        }
    }

    private static File cacheFile(Activity activity, String extension) {
        File dir = new File(activity.getCacheDir(), "rx_img");
        dir.mkdirs();
        return new File(dir, "img_" + System.currentTimeMillis() + "_" + nextKey.incrementAndGet() + "." + extension);
    }
}
