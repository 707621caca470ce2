/*
 * Feeds a pager with one image page per map in the list, reading each page's image address from
 * the map's "img" key. Each page is inflated, added to the container and returned as its own key,
 * so isViewFromObject compares by identity and destroyItem removes that same view. Every
 * instantiated page starts its own background thread, which downloads and decodes the bitmap and
 * posts it back to the image view on the UI thread.
 */
package kr.e777.daeriya.jang1061.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import kr.e777.daeriya.jang1061.databinding.ItemBannerListBinding;

public class BannerListAdapter extends PagerAdapter {

    private final Context context;

    /**
     * Held by reference, not copied; each map is expected to hold an "img" entry.
     */
    private final ArrayList<HashMap<String, String>> list;

    public BannerListAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final ItemBannerListBinding binding = ItemBannerListBinding.inflate(LayoutInflater.from(context), container, false);
        final String img = list.get(position).get("img");

        // 배너 이미지 로딩
        new Thread(new Runnable() {
            @Override
            public void run() {
                // If the address cannot be parsed or read, the exception is only printed and the
                // page stays without an image.
                try (InputStream in = new URL(img).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // Views may only be changed on the UI thread, so the bitmap is posted to the
                    // image view's queue; decodeStream gives null for undecodable data, which
                    // leaves the view empty.
                    binding.itemBannerImg.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.itemBannerImg.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

        // The pager requires the page to be in the container before instantiateItem returns.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
