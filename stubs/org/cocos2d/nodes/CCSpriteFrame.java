// Stand-in for cocos2d-android, which no registry serves: only the members this game calls; nothing is drawn.
package org.cocos2d.nodes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.cocos2d.types.CGSize;

// An image from the assets, with its size.
public class CCSpriteFrame {
    public final String file;
    final CGSize size;

    public CCSpriteFrame(String file) {
        this.file = file;
        try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(file)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            size = CGSize.make(bitmap.getWidth(), bitmap.getHeight());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
