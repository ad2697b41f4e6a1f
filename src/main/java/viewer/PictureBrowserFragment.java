/*
 * Shows a list of pictures in a ViewPager, one a page. The constructor stores the list, the start
 * page and a context. onCreateView inflates the pager, attaches the inner adapter that reads those
 * same fields, and then jumps to the start page. The adapter builds an ImageView for a page only
 * when the pager asks for it and removes it when the pager drops that page.
 */
package viewer;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tellabex.casttoroku.R;

import java.io.File;
import java.util.ArrayList;

import gallery.PictureItem;

/**
 * Shows a folder's pictures full screen, one a page, starting at the tapped one; a swipe moves to
 * the next or previous picture.
 */
public class PictureBrowserFragment extends Fragment {

    public ArrayList<PictureItem> photos;
    public int position;
    public Context context;
    public ViewPager pager;

    public PictureBrowserFragment(ArrayList<PictureItem> photos, int position, Context context) {
        this.photos = photos;
        this.position = position;
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pager = (ViewPager) inflater.inflate(R.layout.picture_browser, container, false);
        pager.setAdapter(new PicturePagerAdapter());
        // Runs after setAdapter because ViewPager ignores setCurrentItem while it has no adapter;
        // an out-of-range position is clamped to the first or last page.
        pager.setCurrentItem(position);
        return pager;
    }

    public class PicturePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int page) {
            ImageView image = new ImageView(context);
            // Builds a file Uri from picturePath, so the image comes straight from that file.
            image.setImageURI(Uri.fromFile(new File(photos.get(page).picturePath)));
            container.addView(image);
            return image;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key returned by instantiateItem is the view itself, so identity is the right
            // test.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int page, Object object) {
            // Undoes the addView in instantiateItem; object is that same ImageView.
            container.removeView((View) object);
        }
    }
}
