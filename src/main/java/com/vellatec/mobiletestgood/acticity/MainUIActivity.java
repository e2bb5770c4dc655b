/*
 * Main screen with three tabs (price, device info, tools), each a fragment shown in
 * main_ui_center, with the header title and tab colours following the selected tab. onCreate wires
 * the tabs, adds the first two fragments, starts the Bmob config query, then starts ads only if
 * app.adOpen is already true. Back opens a confirm dialog instead of leaving. onResume calls
 * selectTab with currentTab, which refreshes only the title and header colour because the index is
 * unchanged.
 */
package com.vellatec.mobiletestgood.acticity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bmob.v3.BmobQuery;

import java.util.ArrayList;

import com.vellatec.dialog.DialogUtil;
import com.vellatec.entity.ConfigInfo;
import luxue.qiai.piao.PiaoSdk;
import luxue.qiai.shen.ShenSdk;

public class MainUIActivity extends BaseActivity {

	private PriceFragment priceFragment;
	private DeviceInfoFragment deviceInfoFragment;
	private ToolsFragment toolsFragment;
	
	/**
	 * Positions must match tabViews and tabTitles: 0 price, 1 device info, 2 tools.
	 */
	private ArrayList<BaseFragment> fragments = new ArrayList<BaseFragment>();
	private TextView[] tabViews ;
	private String[] tabTitles = new String[]{"手机价格测试","手机配置测试","便捷测试工具"};
	/**
	 * Starts at 0 to match the fragment that initFragments shows.
	 */
	private int currentTab = 0;
	protected UpdateHandler handler = new UpdateHandler(this);
	private TextView titleView;
	private RelativeLayout headerLayout;
	
	private final String appKey = "YOUR_APP_KEY";
	private final String channel = "anzhi37";
	protected ShenSdk shenHelper;
	protected PiaoSdk piaoHelper;
	
	private void queryVersionConfig() {
		BmobQuery<ConfigInfo> query = new BmobQuery<ConfigInfo>();
		// The version string must stay the same as the one in SplashActivity.queryConfig;
		// AdConfigQueryListener handles the asynchronous result.
		query.addWhereEqualTo("version", "baidu401");
		query.findObjects(activity, new AdConfigQueryListener(this));
		
	}

	final void initAds() {
		// The query just started in queryVersionConfig returns later, so this check sees the value
		// the splash screen set.
		if (app.adOpen) {
			startAds();
		}
	}

	private void startAds() {
		piaoHelper = PiaoSdk.getInstance(activity, appKey, channel);
		piaoHelper.start(activity, true);
		
		shenHelper = ShenSdk.getInstance(activity, appKey , channel, 1);
		
		// Queues two empty messages to UpdateHandler, after 27000 ms and after 1620000 ms; what
		// each one triggers is decided in that handler.
		handler.sendEmptyMessageDelayed(0, 27000);
		handler.sendEmptyMessageDelayed(0, 1620000);
	}

	private void initTabs() {
		tabViews = new TextView[3];
		tabViews[0] = (TextView) findViewById(R.id.main_ui_tab_1);
		tabViews[1] = (TextView) findViewById(R.id.main_ui_tab_2);
		tabViews[2] = (TextView) findViewById(R.id.main_ui_tab_3);
		headerLayout = (RelativeLayout) findViewById(R.id.main_header_layout);
		titleView = (TextView) findViewById(R.id.main_header_title);
		tabViews[0].setOnClickListener(new IndexClickListener(this , 0));
		tabViews[1].setOnClickListener(new IndexClickListener(this, 1));
		tabViews[2].setOnClickListener(new IndexClickListener(this , 2));
	}

	private void initFragments() {
		priceFragment = new PriceFragment();
		deviceInfoFragment = new DeviceInfoFragment();
		toolsFragment = new ToolsFragment();
		fragments.add(priceFragment);
		fragments.add(deviceInfoFragment);
		fragments.add(toolsFragment);

		// The tools fragment is not added here; selectTab adds it the first time tab 2 is chosen.
		getSupportFragmentManager().beginTransaction()
					.add(R.id.main_ui_center, priceFragment)
					.add(R.id.main_ui_center, deviceInfoFragment)
					.hide(deviceInfoFragment)
					.show(priceFragment)
					.commit();

	}
    private void confirmExit(){
    	OnClickListener confirmListener = new DialogButtonClickListener(this);
    	DialogUtil.showConfirm("温馨提示", "亲，确定要离开吗？", confirmListener , activity);
    }
	
    public void showBanner(){
    	if(app.adOpen){
    		// shenHelper is created only in startAds.
    		shenHelper.show(activity);
    	}
    }
    
	/**
	 * index must be 0 to 2. Example: moving from tab 0 to tab 2 hides priceFragment, adds
	 * toolsFragment on first use, shows it, greys tab 0 and highlights tab 2.
	 */
	public void selectTab(int index) {
		titleView.setText(tabTitles[index]);
		headerLayout.setBackgroundColor(resources.getColor(R.color.sky_bule));
		if (currentTab != index) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.hide(fragments.get(currentTab));
			if (!fragments.get(index).isAdded()) {
				transaction.add(R.id.main_ui_center, fragments.get(index));
			}
			transaction.show(fragments.get(index)).commit();

			
			tabViews[currentTab].setTextColor(resources.getColor(R.color.lightwhite));
			tabViews[currentTab].setBackgroundColor(resources.getColor(R.color.yahui));
			
			tabViews[index].setTextColor(resources.getColor(R.color.white));
			tabViews[index].setBackgroundColor(resources.getColor(R.color.dark_bule));
		}
		// Set after the colour swap, so the old tab is still known while it is greyed.
		currentTab = index;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_ui_view);

		initTabs();
		initFragments();

		queryVersionConfig();
		initAds();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// Consumes the key so the activity only closes through the confirm dialog's listener.
			confirmExit();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.selectTab(currentTab);
	}

	
	
}
