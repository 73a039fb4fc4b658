/*
 * Abstract holder for the bank-details claim step. It keeps sixteen nested text-input row
 * bindings, two checkboxes, the terms text, a continue button and a stepper view, plus the
 * ClaimBankDetailsViewModel. Concrete subclasses implement setViewModel and own the rebinding.
 * ClaimBankDetailsBinding in this document holds an instance as its included layout and forwards
 * its view model into it.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.claims.step_bank_details.ClaimBankDetailsViewModel;
import hu.selvira.swisscare.story.claims.stepper.ClaimStepperView;
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton;

public abstract class StepBankDetailsBaseBinding extends ViewDataBinding {
    /**
     * The row fields are nested bindings rather than views, so each row's model and rebinding go
     * through that row's own binding.
     */
    @NonNull
    public final EditTextBaseBinding accountHolderRow;
    @NonNull
    public final EditTextBaseBinding ibanRow;
    @NonNull
    public final EditTextBaseBinding swiftRow;
    @NonNull
    public final EditTextBaseBinding bankNameRow;
    @NonNull
    public final EditTextBaseBinding bankAddressRow;
    @NonNull
    public final EditTextBaseBinding countryRow;
    @NonNull
    public final EditTextBaseBinding currencyRow;
    @NonNull
    public final EditTextBaseBinding accountNumberRow;
    @NonNull
    public final EditTextBaseBinding routingRow;
    @NonNull
    public final EditTextBaseBinding branchRow;
    @NonNull
    public final EditTextBaseBinding emailRow;
    @NonNull
    public final EditTextBaseBinding phoneRow;
    @NonNull
    public final CheckBox termsCheckBox;
    @NonNull
    public final TextView termsText;
    @NonNull
    public final EditTextBaseBinding addressRow;
    @NonNull
    public final EditTextBaseBinding postalRow;
    @NonNull
    public final CheckBox saveCheckBox;
    @NonNull
    public final EditTextBaseBinding cityRow;
    @NonNull
    public final EditTextBaseBinding notesRow;
    @NonNull
    public final RoundedPrimaryButton continueButton;
    @NonNull
    public final ClaimStepperView stepperView;

    /**
     * Protected so that a concrete subclass can store the model and read it while binding.
     */
    protected ClaimBankDetailsViewModel mViewModel;

    protected StepBankDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditTextBaseBinding accountHolderRow
        , EditTextBaseBinding ibanRow
        , EditTextBaseBinding swiftRow
        , EditTextBaseBinding bankNameRow
        , EditTextBaseBinding bankAddressRow
        , EditTextBaseBinding countryRow
        , EditTextBaseBinding currencyRow
        , EditTextBaseBinding accountNumberRow
        , EditTextBaseBinding routingRow
        , EditTextBaseBinding branchRow
        , EditTextBaseBinding emailRow
        , EditTextBaseBinding phoneRow
        , CheckBox termsCheckBox
        , TextView termsText
        , EditTextBaseBinding addressRow
        , EditTextBaseBinding postalRow
        , CheckBox saveCheckBox
        , EditTextBaseBinding cityRow
        , EditTextBaseBinding notesRow
        , RoundedPrimaryButton continueButton
        , ClaimStepperView stepperView
    ) {
        // The local field count tells the base class how many observable fields the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountHolderRow = accountHolderRow;
        this.ibanRow = ibanRow;
        this.swiftRow = swiftRow;
        this.bankNameRow = bankNameRow;
        this.bankAddressRow = bankAddressRow;
        this.countryRow = countryRow;
        this.currencyRow = currencyRow;
        this.accountNumberRow = accountNumberRow;
        this.routingRow = routingRow;
        this.branchRow = branchRow;
        this.emailRow = emailRow;
        this.phoneRow = phoneRow;
        this.termsCheckBox = termsCheckBox;
        this.termsText = termsText;
        this.addressRow = addressRow;
        this.postalRow = postalRow;
        this.saveCheckBox = saveCheckBox;
        this.cityRow = cityRow;
        this.notesRow = notesRow;
        this.continueButton = continueButton;
        this.stepperView = stepperView;
    }
    /**
     * ClaimBankDetailsBinding calls this from its executeBindings whenever its own model changes
     * or everything is invalidated.
     */
    public abstract void setViewModel(@Nullable ClaimBankDetailsViewModel viewModel);

}
