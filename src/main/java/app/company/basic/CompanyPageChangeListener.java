/*
 * Keeps the page indicator in Company in step with the ViewPager by swapping two drawables when a
 * page is selected.
 */
package app.company.basic;

import androidx.viewpager.widget.ViewPager;

import com.lanvavio.zenvovan.view.company.Company;

public final class CompanyPageChangeListener implements ViewPager.i_2 {

    private final Company company;

    // 构造函数
    public CompanyPageChangeListener(Company company) {
        this.company = company;
    }

    @Override
    public void a(int state) {

    }

    // 切换选中页的指示图示
    @Override
    public void b(int position) {
        // Resets the old indicator before loadedPages is overwritten; going from page 0 to page 2,
        // icon 0 takes the first drawable and icon 2 the second.
        company.photoViews.get(company.loadedPages).setImageResource(2131165788);
        company.loadedPages = position;
        company.photoViews.get(position).setImageResource(2131165789);
    }

    @Override
    public void c(float positionOffset, int position, int positionOffsetPixels) {

    }

}
