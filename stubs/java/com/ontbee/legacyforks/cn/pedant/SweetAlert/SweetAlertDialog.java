// Stand-in (stubs/): the legacyforks package of SweetAlertDialog, which no registry serves. It hands
// all work on to the served cn.pedant.sweetalert:library:1.3 (same API, package cn.pedant.SweetAlert);
// this subclass only gives the callers' type names and returns this type from the chained setters.
package com.ontbee.legacyforks.cn.pedant.SweetAlert;

import android.content.Context;

public class SweetAlertDialog extends cn.pedant.SweetAlert.SweetAlertDialog {
    public static final int NORMAL_TYPE = cn.pedant.SweetAlert.SweetAlertDialog.NORMAL_TYPE;
    public static final int SUCCESS_TYPE = cn.pedant.SweetAlert.SweetAlertDialog.SUCCESS_TYPE;
    public static final int WARNING_TYPE = cn.pedant.SweetAlert.SweetAlertDialog.WARNING_TYPE;
    public static final int PROGRESS_TYPE = cn.pedant.SweetAlert.SweetAlertDialog.PROGRESS_TYPE;

    /** A listener of this package; the served dialog calls it with this dialog. */
    public interface OnSweetClickListener extends cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);

        @Override
        default void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
            onClick((SweetAlertDialog) sweetAlertDialog);
        }
    }

    public SweetAlertDialog(Context context) {
        super(context);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context, alertType);
    }

    @Override
    public SweetAlertDialog setTitleText(String text) {
        super.setTitleText(text);
        return this;
    }

    @Override
    public SweetAlertDialog setContentText(String text) {
        super.setContentText(text);
        return this;
    }

    @Override
    public SweetAlertDialog setConfirmText(String text) {
        super.setConfirmText(text);
        return this;
    }

    @Override
    public SweetAlertDialog setCancelText(String text) {
        super.setCancelText(text);
        return this;
    }

    @Override
    public SweetAlertDialog showCancelButton(boolean isShow) {
        super.showCancelButton(isShow);
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        super.setConfirmClickListener(listener);
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        super.setCancelClickListener(listener);
        return this;
    }

    // Kotlin lambdas resolve to these (a function of the base type is the more specific to Kotlin)
    @Override
    public SweetAlertDialog setConfirmClickListener(cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener listener) {
        super.setConfirmClickListener(listener);
        return this;
    }

    @Override
    public SweetAlertDialog setCancelClickListener(cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener listener) {
        super.setCancelClickListener(listener);
        return this;
    }
}
