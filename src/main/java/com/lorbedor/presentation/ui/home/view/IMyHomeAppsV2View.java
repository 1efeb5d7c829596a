/*
 * Declares what a home-apps screen must offer so that a caller can push company, app-group,
 * workflow and workbench data into it and switch its refresh and skeleton-loading states. It adds
 * these to IBaseView. getSelectCompany is the only method that returns a value; it lets the caller
 * read back the company the screen currently has selected.
 */
package com.lorbedor.presentation.ui.home.view;

import com.lorbedor.data.model.local.AppSettingWithCompanies;
import com.lorbedor.data.model.local.Company;
import com.lorbedor.data.model.net.apk.AllWorkBenchByProject;
import com.lorbedor.data.model.net.apk.CreateApp;
import com.lorbedor.data.model.net.apk.HomeAppGroup;
import com.lorbedor.data.model.net.apk.HomeAppsOutDataV2;
import com.lorbedor.data.model.net.workflow.NewWorkflowDetailInfoEntity;
import com.lorbedor.presentation.ui.base.IBaseView;

import java.util.ArrayList;
import java.util.List;

public interface IMyHomeAppsV2View extends IBaseView {
    void renderAppSetting(AppSettingWithCompanies appSettingWithCompanies);

    /**
     * Gets the chosen company together with the full list, so the screen can show the choice in
     * context.
     */
    void renderCompany(Company selectedCompany, List<Company> companies);
    void renderHomeAppsData(HomeAppsOutDataV2 homeAppsOutDataV2);
    void showCompaniesSelect(List<Company> companies);

    Company getSelectCompany();

    void showCreateAppNumberOverDialog(String str);
    /**
     * Gets the new app's network id, name, icon URL and the group it belongs to.
     */
    void createAppSuccess(String networkId, CreateApp createApp, String appName, String iconUrl, HomeAppGroup homeAppGroup);

    void updateSortFailed();

    /**
     * The flag tells the screen whether to show or stop the refreshing indicator.
     */
    void postRefreshing(boolean isRefresh);

    void renderNewWorkflowDetailInfos(ArrayList<NewWorkflowDetailInfoEntity> entities);

    void renderWorkBenchProject(AllWorkBenchByProject allWorkBenchByProject);

    void showSkeletonScreen();

    void hideSkeletonScreen();

    void refreshWorkflowInfo(AllWorkBenchByProject allWorkBenchByProject);
}
