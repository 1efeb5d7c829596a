/*
 * Presenter generic over view type T that draws on four data sources, all fixed at construction:
 * invitation, company, worksheet and workflow view data. BasePresenter supplies the attached view,
 * string lookup and destroy-bound streams.
 */
package com.lorbedor.presentation.ui.addressbook.presenter;

import com.lorbedor.domain.viewdata.company.CompanyViewData;
import com.lorbedor.domain.viewdata.invitation.InvitationViewData;
import com.lorbedor.domain.viewdata.workflow.WorkflowViewData;
import com.lorbedor.domain.viewdata.worksheet.WorksheetViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IQRScannerPresenter;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;

public class QRScannerPresenter<T extends IBaseView> extends BasePresenter<T> implements IQRScannerPresenter {

    private final InvitationViewData mInvitationViewData;
    private final CompanyViewData mCompanyViewData;
    private final WorksheetViewData mWorksheetViewData;
    private final WorkflowViewData mWorkflowViewData;

    /**
     * The four arguments have distinct types, so they can only be passed in this order; each is
     * stored as given in its final field.
     */
    public QRScannerPresenter(InvitationViewData invitationViewData, CompanyViewData companyViewData, WorksheetViewData worksheetViewData, WorkflowViewData workflowViewData) {
        mInvitationViewData = invitationViewData;
        mCompanyViewData = companyViewData;
        mWorksheetViewData = worksheetViewData;
        mWorkflowViewData = workflowViewData;
    }
}
