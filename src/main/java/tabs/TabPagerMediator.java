package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Material's TabLayoutMediator under the name the lists screen uses: keeps the tabs in step with
 * the pager's pages once attached; the strategy names each tab.
 */
public final class TabPagerMediator {
    public final TabLayoutMediator mediator;

    public TabPagerMediator(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        // Building the mediator changes nothing yet; the tabs follow the pager only after attach.
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public final void attach() {
        // Material throws if this mediator is attached twice or the pager has no adapter yet.
        this.mediator.attach();
    }
}
