/*
 * Builds a fixed list of 31 pages from string resources and binds each one into an inflated page
 * layout that shares one bookView. The constructor picks one of two resource sets by the part
 * argument, loads two typefaces from assets, and keeps the bookView it is given. getView fills the
 * title, description and a toggle button for a position, wraps the position onto the page list,
 * and resets the page to its starting mode: scrolling off on the page's CustomScrollView and touch
 * flipping on for bookView. The button's ToggleClickListener later switches between those two
 * modes, reaching bookView and context through this adapter's public fields.
 */
package com.garvolin.manacheshlok.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.a.a.d;
import com.a.b.e;
import com.garvolin.manacheshlok.CustomScrollView;
import com.garvolin.manacheshlok.R;
import com.garvolin.manacheshlok.placeholder.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Each item is one whole page layout; getItem and getItemId only hand back the position, so page
 * data is reached only through getView.
 */
public class PageAdapter extends BaseAdapter {

    /**
     * Created from the constructor's context and reused for every inflate in getView.
     */
    private LayoutInflater inflater;
    /**
     * Repeats the page list in getCount; at 1 the adapter reports exactly pages.size() items, and
     * a larger value would make positions run past the list and wrap back through the same pages
     * via the modulo in getView.
     */
    private int multiplier = 1;
    /**
     * Filled only in the constructor; it stays empty when part is neither 0 nor 1, and getCount
     * then returns 0.
     */
    private List<PageInfo> pages;
    /**
     * Public so ToggleClickListener can query it and switch touch flipping; getView also writes to
     * it on every bind, so this one object is shared by all pages.
     */
    public d bookView;
    /**
     * Public so ToggleClickListener can use it to show its toasts.
     */
    public Context context;
    /**
     * Loaded once per adapter rather than per bind; applied only to page titles.
     */
    Typeface titleTypeface;
    /**
     * Applied only to the toggle button; the description keeps whatever font the layout gives it.
     */
    Typeface bodyTypeface;
    /**
     * part 0 uses the page1..page31 strings and part 1 the epage1..epage31 strings, each paired
     * with the matching pageno string; the image name and the three trailing literals are the same
     * for every page, and any other part value leaves the list empty.
     */
    public PageAdapter(Context context, d bookView, int part) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        pages = new ArrayList<PageInfo>();
        // Asset paths are relative to the app's assets folder, so the file name, spaces included,
        // must match the shipped file exactly.
        titleTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Ananda Lipi Bold Cn Bt.ttf");
        // body font is Regular style of ClearSans
        bodyTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/ClearSans-Regular.ttf");
        // Looked up once because each of the 31 pages needs two getString calls.
        final Resources resources = context.getResources();
        if(part == 0){
            // List order is page order: index 0 holds pageno1, so position 0 shows the first page.
            pages.add(new PageInfo(resources.getString(R.string.pageno1), "samarthramdas.jpg", resources.getString(R.string.page1), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno2), "samarthramdas.jpg", resources.getString(R.string.page2), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno3), "samarthramdas.jpg", resources.getString(R.string.page3), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno4), "samarthramdas.jpg", resources.getString(R.string.page4), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno5), "samarthramdas.jpg", resources.getString(R.string.page5), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno6), "samarthramdas.jpg", resources.getString(R.string.page6), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno7), "samarthramdas.jpg", resources.getString(R.string.page7), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno8), "samarthramdas.jpg", resources.getString(R.string.page8), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno9), "samarthramdas.jpg", resources.getString(R.string.page9), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno10), "samarthramdas.jpg", resources.getString(R.string.page10), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno11), "samarthramdas.jpg", resources.getString(R.string.page11), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno12), "samarthramdas.jpg", resources.getString(R.string.page12), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno13), "samarthramdas.jpg", resources.getString(R.string.page13), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno14), "samarthramdas.jpg", resources.getString(R.string.page14), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno15), "samarthramdas.jpg", resources.getString(R.string.page15), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno16), "samarthramdas.jpg", resources.getString(R.string.page16), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno17), "samarthramdas.jpg", resources.getString(R.string.page17), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno18), "samarthramdas.jpg", resources.getString(R.string.page18), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno19), "samarthramdas.jpg", resources.getString(R.string.page19), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno20), "samarthramdas.jpg", resources.getString(R.string.page20), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno21), "samarthramdas.jpg", resources.getString(R.string.page21), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno22), "samarthramdas.jpg", resources.getString(R.string.page22), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno23), "samarthramdas.jpg", resources.getString(R.string.page23), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno24), "samarthramdas.jpg", resources.getString(R.string.page24), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno25), "samarthramdas.jpg", resources.getString(R.string.page25), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno26), "samarthramdas.jpg", resources.getString(R.string.page26), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno27), "samarthramdas.jpg", resources.getString(R.string.page27), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno28), "samarthramdas.jpg", resources.getString(R.string.page28), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno29), "samarthramdas.jpg", resources.getString(R.string.page29), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno30), "samarthramdas.jpg", resources.getString(R.string.page30), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            // Last entry of part 0, giving 31 entries, which is the size getView wraps positions
            // on.
            pages.add(new PageInfo(resources.getString(R.string.pageno31), "samarthramdas.jpg", resources.getString(R.string.page31), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
        }else if(part == 1){
            // Same 31 pageno strings and literals as part 0; only the third argument comes from
            // the epage strings.
            pages.add(new PageInfo(resources.getString(R.string.pageno1), "samarthramdas.jpg", resources.getString(R.string.epage1), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno2), "samarthramdas.jpg", resources.getString(R.string.epage2), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno3), "samarthramdas.jpg", resources.getString(R.string.epage3), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno4), "samarthramdas.jpg", resources.getString(R.string.epage4), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno5), "samarthramdas.jpg", resources.getString(R.string.epage5), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno6), "samarthramdas.jpg", resources.getString(R.string.epage6), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno7), "samarthramdas.jpg", resources.getString(R.string.epage7), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno8), "samarthramdas.jpg", resources.getString(R.string.epage8), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno9), "samarthramdas.jpg", resources.getString(R.string.epage9), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno10), "samarthramdas.jpg", resources.getString(R.string.epage10), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno11), "samarthramdas.jpg", resources.getString(R.string.epage11), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno12), "samarthramdas.jpg", resources.getString(R.string.epage12), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno13), "samarthramdas.jpg", resources.getString(R.string.epage13), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno14), "samarthramdas.jpg", resources.getString(R.string.epage14), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno15), "samarthramdas.jpg", resources.getString(R.string.epage15), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno16), "samarthramdas.jpg", resources.getString(R.string.epage16), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno17), "samarthramdas.jpg", resources.getString(R.string.epage17), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno18), "samarthramdas.jpg", resources.getString(R.string.epage18), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno19), "samarthramdas.jpg", resources.getString(R.string.epage19), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno20), "samarthramdas.jpg", resources.getString(R.string.epage20), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno21), "samarthramdas.jpg", resources.getString(R.string.epage21), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno22), "samarthramdas.jpg", resources.getString(R.string.epage22), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno23), "samarthramdas.jpg", resources.getString(R.string.epage23), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno24), "samarthramdas.jpg", resources.getString(R.string.epage24), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno25), "samarthramdas.jpg", resources.getString(R.string.epage25), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno26), "samarthramdas.jpg", resources.getString(R.string.epage26), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno27), "samarthramdas.jpg", resources.getString(R.string.epage27), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno28), "samarthramdas.jpg", resources.getString(R.string.epage28), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno29), "samarthramdas.jpg", resources.getString(R.string.epage29), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno30), "samarthramdas.jpg", resources.getString(R.string.epage30), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
            pages.add(new PageInfo(resources.getString(R.string.pageno31), "samarthramdas.jpg", resources.getString(R.string.epage31), "China", "Lhasa", "http://en.wikipedia.org/wiki/Potala_Palace"));
        }

        // Assigned last; the constructor itself never uses bookView, but getView and
        // ToggleClickListener dereference it, so it must be non-null before the first bind.
        this.bookView = bookView;
    }

    /**
     * With multiplier 1 and part 0 or 1 this reports 31 * 1 = 31 items; with an empty list it
     * reports 0.
     */
    @Override
    public int getCount() {
        return pages.size() * multiplier;
    }

    /**
     * Returns the boxed position, not a PageInfo, so code that needs the page data cannot get it
     * from here.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    /**
     * The position doubles as the id, matching getItem.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binds the page at position into pageView, inflating a new shlokpage layout only when no view
     * is offered for reuse, and returns the same view with all of its per-page state reset.
     */
    @Override
    public View getView(int position, View pageView, ViewGroup parent) {
        // A recycled view arrives with the previous page's text and listener; every one of those
        // is overwritten below, so nothing from the earlier page survives.
        if (pageView == null) {
            // Inflating with a null root means the layout's own root layout parameters are not
            // resolved against parent.
            pageView = inflater.inflate(R.layout.shlokpage, null);
            com.a.b.a.b("created new view from adapter: %d", position);
        }
        // Wraps the position onto the list: with 31 pages and multiplier 3, position 40 gives 40 %
        // 31 = 9, the tenth entry (pageno10). With an empty list getCount reports 0, so a list
        // view asks for no position here.
        final PageInfo page = pages.get(position % pages.size());
        // Views are looked up inside this pageView, so cv and the listener built below belong to
        // this page only.
        final CustomScrollView cv = (CustomScrollView) e.a(pageView, R.id.scrollview1);
        final TextView title = (TextView) e.a(pageView, R.id.title);
        title.setText(page.title);
        // Only the title gets the custom title typeface.
        title.setTypeface(titleTypeface);

        final TextView description = (TextView) e.a(pageView, R.id.description);
        description.setText(page.description);

        Button toggleButton = (Button) e.a(pageView, R.id.btnToggle);
        // Label reset on every bind, so a recycled page always starts showing the flip-mode text
        // that ToggleClickListener's else branch also sets.
        toggleButton.setText("Start Reading");
        toggleButton.setTypeface(bodyTypeface);
        // A new listener per bind, holding this adapter and this page's scroll view, replaces
        // whatever listener the recycled view carried.
        toggleButton.setOnClickListener(new ToggleClickListener(this, cv));

        // Starting state: the page text cannot be scrolled and the book can be flipped by touch;
        // ToggleClickListener always swaps both together.
        cv.setScrollingEnabled(false);
        // This writes to the shared bookView, so binding any page turns touch flipping back on for
        // the whole book, whatever mode another page's button currently shows.
        bookView.setFlipByTouchEnabled(true);
        return pageView;
    }

}
