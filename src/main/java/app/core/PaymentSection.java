/*
 * Builds the payment part of a sales screen as a composable body: a title, a row of payment method
 * options, fields that depend on the chosen method text, an optional proof block, customer fields,
 * an optional balance account picker, a summary card and the save button. All inputs are captured
 * in the constructor. Plain longs are amounts supplied by the caller. State holders are read while
 * invoke runs and are written only through callbacks that the composer remembers. Each callback is
 * created once and reused until a state it depends on changes. The save button runs a SaveAction
 * built from nearly every captured value.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Implements TriFunction so the composer can call it with a scope, the composer itself and the
 * change flags. All the work happens in invoke.
 */
public final class PaymentSection implements TriFunction {
    /**
     * Text of the shared money input. It is cash received for "tunai", the cash part for "campur",
     * the nominal paid in cashback mode and the cash paid now for "utang". It is parsed into
     * received for the summary card.
     */
    public final StateHolder paidText;
    /**
     * Accounts offered by every picker. Lookups compare String.valueOf of each account id with the
     * text held in the picker's state, so a stored id that matches no account leaves the picker
     * with no selection.
     */
    public final List accounts;
    /**
     * Id, as text, of the account chosen for transfer, QRIS or the non-cash part of "campur".
     */
    public final StateHolder destinationAccount;
    /**
     * Boolean state. When true, the transfer and QRIS block adds the nominal field, suggested
     * amounts, admin fee and overpayment rows, and the summary uses the cashback checks.
     */
    public final StateHolder cashbackMode;
    /**
     * Amount due. Quick amounts, summary values, the button text and the save action's change
     * check all use it.
     */
    public final long total;
    /**
     * Fee supplied by the caller. It is shown in the fee field while adminFeeAuto is true, and as
     * a minus row when the transfer exceeds total and the fee is positive.
     */
    public final long autoAdminFee;
    /**
     * Boolean state choosing between the automatic fee (true) and the manual text in adminFeeText
     * (false).
     */
    public final StateHolder adminFeeAuto;
    public final StateHolder adminFeeText;
    /**
     * Nominal supplied by the caller. It is compared with each suggested amount to mark the
     * selected chip, and with total to choose the cashback summary case.
     */
    public final long transferAmount;
    /**
     * Shown only in the "Lebih bayar" row, and only when transferAmount is above total.
     */
    public final long overpayment;
    public final StateHolder customerName;
    public final StateHolder customerPhone;
    public final StateHolder promiseDate;
    public final StateHolder proofNote;
    /**
     * Wrapped in a remembered WrappedAction and passed to the proof section as its capture action.
     */
    public final Action onProofAction;
    /**
     * Wrapped in a remembered LauncherAction and passed to the proof section as its pick action.
     */
    public final PickerLauncher proofLauncher;
    /**
     * When true, an extra account picker bound to digitalBalanceAccount is drawn below the
     * customer fields.
     */
    public final boolean showDigitalBalance;
    public final StateHolder digitalBalanceAccount;
    /**
     * Change supplied by the caller. In cashback mode a value of zero or less selects the "habis
     * untuk admin" warning instead of showing the amount.
     */
    public final long cashChange;
    public final StoreData store;
    public final Context context;
    public final StateHolder paymentMethod;
    /**
     * Holds "transfer" or "qris". The chips in the "campur" fields set it, and the "campur"
     * summary title reads it.
     */
    public final StateHolder splitMethod;
    public final TaskScope scope;
    /**
     * Only tracked in the save action's change check and passed to SaveAction.
     */
    public final long saleAmount;
    public final CartState cart;
    public final SharedPreferences preferences;
    public final StateHolder receiptState;
    public final MessageHost messages;
    /**
     * Passed to MethodOptions together with the method and paid states for the method row.
     */
    public final boolean allowDebt;
    /**
     * The bitmap, proofNote and proofPath states are all handed to ProofReset for the clear
     * action.
     */
    public final StateHolder proofBitmap;
    public final StateHolder proofUploading;
    public final StateHolder proofPath;
    /**
     * Boolean read as the save button's busy flag. It is also handed to SaveAction.
     */
    public final StateHolder saving;
    /**
     * The result, error, saved sale and receipt display states are only passed to SaveAction.
     * Nothing else in this class reads them.
     */
    public final StateHolder saleResult;
    public final StateHolder saleError;
    public final StateHolder savedSale;
    public final StateHolder receiptShown;
    public final StateHolder receiptTarget;

    /**
     * Only stores its arguments and computes nothing. An amount that changes therefore needs a new
     * instance.
     */
    public PaymentSection(StateHolder paidText, List accounts, StateHolder destinationAccount, StateHolder cashbackMode, long total, long autoAdminFee, StateHolder adminFeeAuto, StateHolder adminFeeText, long transferAmount, long overpayment, StateHolder customerName, StateHolder customerPhone, StateHolder promiseDate, StateHolder proofNote, Action onProofAction, PickerLauncher proofLauncher, boolean showDigitalBalance, StateHolder digitalBalanceAccount, long cashChange, StoreData store, Context context, StateHolder paymentMethod, StateHolder splitMethod, TaskScope scope, long saleAmount, CartState cart, SharedPreferences preferences, StateHolder receiptState, MessageHost messages, boolean allowDebt, StateHolder proofBitmap, StateHolder proofUploading, StateHolder proofPath, StateHolder saving, StateHolder saleResult, StateHolder saleError, StateHolder savedSale, StateHolder receiptShown, StateHolder receiptTarget) {
        this.paidText = paidText;
        this.accounts = accounts;
        this.destinationAccount = destinationAccount;
        this.cashbackMode = cashbackMode;
        this.total = total;
        this.autoAdminFee = autoAdminFee;
        this.adminFeeAuto = adminFeeAuto;
        this.adminFeeText = adminFeeText;
        this.transferAmount = transferAmount;
        this.overpayment = overpayment;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.promiseDate = promiseDate;
        this.proofNote = proofNote;
        this.onProofAction = onProofAction;
        this.proofLauncher = proofLauncher;
        this.showDigitalBalance = showDigitalBalance;
        this.digitalBalanceAccount = digitalBalanceAccount;
        this.cashChange = cashChange;
        this.store = store;
        this.context = context;
        this.paymentMethod = paymentMethod;
        this.splitMethod = splitMethod;
        this.scope = scope;
        this.saleAmount = saleAmount;
        this.cart = cart;
        this.preferences = preferences;
        this.receiptState = receiptState;
        this.messages = messages;
        this.allowDebt = allowDebt;
        this.proofBitmap = proofBitmap;
        this.proofUploading = proofUploading;
        this.proofPath = proofPath;
        this.saving = saving;
        this.saleResult = saleResult;
        this.saleError = saleError;
        this.savedSale = savedSale;
        this.receiptShown = receiptShown;
        this.receiptTarget = receiptTarget;
    }

    /**
     * Emits the section in a fixed order: title, method row, method fields, proof block, customer
     * row, balance picker, summary card and button. Every conditional part opens and closes a
     * group with its own key. This keeps group starts and ends balanced whichever branch runs, and
     * the composer relies on that between passes.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // changedFlags carries the composer's change bits for this call. Only the skip check right
        // below uses them.
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // When the flags match this pattern and the composer allows skipping, the earlier output
        // is kept and nothing below runs. The method still returns the unit result.
        if ((changedFlags & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ReportUi.sectionTitle("Pembayaran", composer, 6);
            GapArrangement startArrangement = Arrangements.start;
            float gap = 6;
            // One gap value sets the method row spacing, most spacers and several paddings, so
            // changing it moves all of them together.
            GapArrangement arrangement = new GapArrangement(gap);
            StateHolder paid = this.paidText;
            boolean allowDebt = this.allowDebt;
            StateHolder method = this.paymentMethod;
            // The row content comes from a lambda registered under a fixed key, so the composer
            // can reuse it across passes. MethodOptions receives allowDebt, the method state and
            // the paid state.
            FlowLayout.row(null, arrangement, null, 0, 0, null, ComposableLambdas.of(1825704483, new MethodOptions(allowDebt, method, paid, 0), composer), composer, 1572912, 61);
            UiModifier base = Modifiers.base;
            Spacers.add(composer, androidx.compose.foundation.layout.d.c(base, gap));
            // The switch below matches the method text by String.hashCode first and then confirms
            // with equals. A value whose hash collides with a known case but differs in text still
            // ends in an empty group.
            String methodValue = (String) method.getValue();
            int methodHash = methodValue.hashCode();
            EmptyMarker empty = ComposerSlots.EMPTY;
            VerticalAlign centered = Alignments.centerVertical;
            List accounts = this.accounts;
            StateHolder feeAuto = this.adminFeeAuto;
            StateHolder split = this.splitMethod;
            long autoFee = this.autoAdminFee;
            ReadableState cashback = this.cashbackMode;
            long transferred = this.transferAmount;
            StateHolder promise = this.promiseDate;
            StateHolder phone = this.customerPhone;
            StateHolder feeText = this.adminFeeText;
            StateHolder name = this.customerName;
            StateHolder destination = this.destinationAccount;
            long total = this.total;
            // Labeled blocks route the cases. "qris" and "transfer" break out of transferFields
            // into the shared transfer fields. Every other case leaves the switch and then breaks
            // methodFields, which skips those fields.
            methodFields: {
                transferFields: {
                    switch (methodHash) {
                        case -1367741218:
                            {
                                // "campur" case: a cash part field, a picker for the account that
                                // receives the rest, and two chips choosing whether the rest is
                                // paid by transfer or QRIS.
                                if (!methodValue.equals("campur")) {
                                    composer.startGroup(1522803612);
                                    composer.endGroup();
                                    break;
                                }
                                composer.startGroup(1521608438);
                                String cashPart = (String) paid.getValue();
                                composer.startGroup(1018916759);
                                // Pattern used for every setter here. A new TextSetter is built
                                // only when the composer reports that the state changed or the
                                // remembered slot is still empty. Otherwise the stored instance is
                                // reused, so the field keeps the same callback across passes.
                                boolean cashChanged = composer.changed(paid);
                                Object cashSetter = composer.remembered();
                                if (cashChanged || cashSetter == empty) {
                                    cashSetter = new TextSetter(paid, 17);
                                    composer.remember(cashSetter);
                                }
                                ValueCallback onCashPart = (ValueCallback) cashSetter;
                                composer.endGroup();
                                PaymentWidgets.moneyField("Bagian tunai", cashPart, onCashPart, null, composer, 6, 8);
                                Spacers.add(composer, androidx.compose.foundation.layout.d.c(base, gap));
                                Iterator iterator = accounts.iterator();
                                Object candidate;
                                Object selected;
                                // Linear search for the first account whose id text equals the
                                // destination state. It ends with selected set to null when the
                                // list is empty or nothing matches. For example, destination "7"
                                // with account ids 1 and 2 gives null.
                                do {
                                    if (!iterator.hasNext()) {
                                        selected = null;
                                        break;
                                    }
                                    selected = candidate = iterator.next();
                                } while (!Checks.equal(String.valueOf(((Account) candidate).idValue()), (String) destination.getValue()));
                                composer.startGroup(1018922737);
                                Object presetHolder = composer.remembered();
                                // PresetCallback captures no state, so it is created on the first
                                // pass only and never rebuilt.
                                if (presetHolder == empty) {
                                    presetHolder = new PresetCallback(16);
                                    composer.remember(presetHolder);
                                }
                                ValueCallback presetAction = (ValueCallback) presetHolder;
                                composer.endGroup();
                                composer.startGroup(1018923170);
                                boolean destinationChanged = composer.changed(destination);
                                Object destinationSetter = composer.remembered();
                                if (destinationChanged || destinationSetter == empty) {
                                    destinationSetter = new TextSetter(destination, 18);
                                    composer.remember(destinationSetter);
                                }
                                ValueCallback onDestination = (ValueCallback) destinationSetter;
                                composer.endGroup();
                                PaymentWidgets.accountPicker("Sisanya masuk ke", selected, accounts, presetAction, onDestination, null, composer, 3078);
                                GapArrangement rowArrangement = Arrangements.gap(gap);
                                UiModifier rowModifier = androidx.compose.foundation.layout.c.m(base, 0.0f, 4, 0.0f, 0.0f, 13);
                                RowPolicy policy = RowPolicies.of(rowArrangement, centered, composer, 6);
                                int keyHash = CompositeKeys.current(composer);
                                LocalsMap locals = composer.currentLocals();
                                UiModifier materialized = ModifierSupport.materialize(composer, rowModifier);
                                NodeFactory factory = NodeOps.factory();
                                // Inline row node. It is created on first insertion and reused
                                // after that. The measure policy, locals and modifier are then
                                // set, and the key hash is written only when inserting or when the
                                // stored value differs from the current one.
                                composer.startNode();
                                if (composer.isInserting()) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(policy, composer, NodeOps.measureSetter());
                                NodeUpdater.set(locals, composer, NodeOps.localsSetter());
                                NodeSetter setKeyHash = NodeOps.keyHashSetter();
                                if (composer.isInserting() || !Checks.equal(composer.remembered(), keyHash)) {
                                    ComposeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                                }
                                NodeUpdater.set(materialized, composer, NodeOps.modifierSetter());
                                // Each chip is shown selected when the split state equals its
                                // value. The transfer and QRIS chips remember separate
                                // SplitMethodSelect instances with different tags.
                                boolean transferPicked = Checks.equal((String) split.getValue(), "transfer");
                                composer.startGroup(840797981);
                                boolean splitChanged = composer.changed(split);
                                Object transferSelect = composer.remembered();
                                if (splitChanged || transferSelect == empty) {
                                    transferSelect = new SplitMethodSelect(split, 6);
                                    composer.remember(transferSelect);
                                }
                                Action onTransfer = (Action) transferSelect;
                                composer.endGroup();
                                Chips.filter(transferPicked, onTransfer, ChipLabels.transferLabel, null, false, null, null, null, PaymentUi.chipColors(composer), null, null, null, composer, 384, 0, 3832);
                                boolean qrisPicked = Checks.equal((String) split.getValue(), "qris");
                                composer.startGroup(840803001);
                                boolean splitChanged2 = composer.changed(split);
                                Object qrisSelect = composer.remembered();
                                if (splitChanged2 || qrisSelect == empty) {
                                    qrisSelect = new SplitMethodSelect(split, 7);
                                    composer.remember(qrisSelect);
                                }
                                Action onQris = (Action) qrisSelect;
                                composer.endGroup();
                                Chips.filter(qrisPicked, onQris, ChipLabels.qrisLabel, null, false, null, null, null, PaymentUi.chipColors(composer), null, null, null, composer, 384, 0, 3832);
                                // endNode closes the chip row before endGroup closes the "campur"
                                // group. This keeps the node nested inside its group.
                                composer.endNode();
                                composer.endGroup();
                                break;
                            }
                        case 3479307:
                            // "qris" shares every field with "transfer", so this case only leaves
                            // the transferFields block.
                            if (!methodValue.equals("qris")) {
                                composer.startGroup(1522803612);
                                composer.endGroup();
                                break;
                            }
                            break transferFields;
                        case 110722805:
                            {
                                // "tunai" case: a received-money field followed by up to three
                                // quick cash amounts.
                                if (!methodValue.equals("tunai")) {
                                    composer.startGroup(1522803612);
                                    composer.endGroup();
                                    break;
                                }
                                composer.startGroup(1516896159);
                                String receivedText = (String) paid.getValue();
                                composer.startGroup(1018764823);
                                boolean receivedChanged = composer.changed(paid);
                                Object receivedSetter = composer.remembered();
                                if (receivedChanged || receivedSetter == empty) {
                                    receivedSetter = new TextSetter(paid, 11);
                                    composer.remember(receivedSetter);
                                }
                                ValueCallback onReceived = (ValueCallback) receivedSetter;
                                composer.endGroup();
                                PaymentWidgets.moneyField("Uang diterima", receivedText, onReceived, null, composer, 6, 8);
                                // Round the total up to each note size to suggest quick cash amounts.
                                Iterable steps = Lists.of(new Long[]{10000L, 20000L, 50000L, 100000L});
                                int capacity = Sizes.capacity(steps);
                                ArrayList roundedUp = new ArrayList<>(capacity);
                                for (Number step : (Iterable<Number>) steps) {
                                    long stepValue = step.longValue();
                                    // Integer ceiling to a multiple of the note size. With total
                                    // 37500 and step 20000: 57499 / 20000 = 2, and 2 × 20000 =
                                    // 40000. With step 50000 the result is 50000.
                                    roundedUp.add(Long.valueOf((total + stepValue - 1L) / stepValue * stepValue));
                                }
                                ArrayList above = new ArrayList<>();
                                for (Object option : roundedUp) {
                                    // Keeps only amounts strictly above total, so an exact
                                    // multiple is dropped. Total 40000 keeps only 50000 and
                                    // 100000. Total 0 keeps nothing and leaves the quick row
                                    // empty.
                                    if (((Number) option).longValue() > total) {
                                        above.add(option);
                                    }
                                }
                                // Drops duplicates from note sizes that round to the same value,
                                // then keeps at most three. Total 37500 yields 40000, 40000, 50000
                                // and 100000, which becomes 40000, 50000, 100000.
                                List quickAmounts = ListOps.take(ListOps.distinct(above), 3);
                                // QuickCashOptions is handed the paid state, total and the chosen
                                // amounts. The received field above is bound to the same paid
                                // state.
                                QuickRow.show(androidx.compose.foundation.layout.c.m(base, 0.0f, gap, 0.0f, 0.0f, 13), ComposableLambdas.of(898471462, new QuickCashOptions(paid, total, quickAmounts, 1), composer), composer, 54, 0);
                                composer.endGroup();
                                break;
                            }
                        case 111604443:
                            {
                                // "utang" case: a required customer name, a phone number, an
                                // optional promise date and an optional cash amount paid now. Each
                                // field has its own remembered setter.
                                if (!methodValue.equals("utang")) {
                                    composer.startGroup(1522803612);
                                    composer.endGroup();
                                    break;
                                }
                                composer.startGroup(1522396551);
                                String nameText = (String) name.getValue();
                                composer.startGroup(1018942712);
                                boolean nameChanged = composer.changed(name);
                                Object nameSetter = composer.remembered();
                                if (nameChanged || nameSetter == empty) {
                                    nameSetter = new TextSetter(name, 19);
                                    composer.remember(nameSetter);
                                }
                                ValueCallback onName = (ValueCallback) nameSetter;
                                composer.endGroup();
                                // This name field and the optional one in the customer row further
                                // down are both bound to the customer name state, so a name typed
                                // under one method is still there after switching.
                                PaymentWidgets.textField("Nama pelanggan (wajib)", nameText, onName, null, false, null, false, composer, 6, 120);
                                String phoneText = (String) phone.getValue();
                                composer.startGroup(1018945073);
                                boolean phoneChanged = composer.changed(phone);
                                Object phoneSetter = composer.remembered();
                                if (phoneChanged || phoneSetter == empty) {
                                    phoneSetter = new TextSetter(phone, 20);
                                    composer.remember(phoneSetter);
                                }
                                ValueCallback onPhone = (ValueCallback) phoneSetter;
                                composer.endGroup();
                                PaymentWidgets.textField("No. HP pelanggan", phoneText, onPhone, null, true, null, false, composer, 24582, 104);
                                String promiseText = (String) promise.getValue();
                                composer.startGroup(1018948180);
                                boolean promiseChanged = composer.changed(promise);
                                Object promiseSetter = composer.remembered();
                                if (promiseChanged || promiseSetter == empty) {
                                    promiseSetter = new TextSetter(promise, 21);
                                    composer.remember(promiseSetter);
                                }
                                ValueCallback onPromise = (ValueCallback) promiseSetter;
                                composer.endGroup();
                                // The date text is stored as typed. The "dd/mm/yyyy" string is
                                // handed to the date field, and this code does not check the
                                // format.
                                PaymentWidgets.dateField("Janji bayar (opsional)", promiseText, onPromise, null, "dd/mm/yyyy", composer, 24582, 8);
                                String paidNowText = (String) paid.getValue();
                                composer.startGroup(1018952183);
                                boolean paidChanged = composer.changed(paid);
                                Object paidSetter = composer.remembered();
                                if (paidChanged || paidSetter == empty) {
                                    paidSetter = new TextSetter(paid, 22);
                                    composer.remember(paidSetter);
                                }
                                ValueCallback onPaidNow = (ValueCallback) paidSetter;
                                composer.endGroup();
                                // Writes into paid, the same state used by the "tunai" and
                                // "campur" amounts. A value typed under another method therefore
                                // still appears here.
                                PaymentWidgets.moneyField("Dibayar sekarang, tunai (opsional)", paidNowText, onPaidNow, null, composer, 6, 8);
                                composer.endGroup();
                                break;
                            }
                        case 1280882667:
                            if (!methodValue.equals("transfer")) {
                                composer.startGroup(1522803612);
                                composer.endGroup();
                                break;
                            }
                            break transferFields;
                        // Any other method text shows no method fields, only an empty group.
                        default:
                            composer.startGroup(1522803612);
                            composer.endGroup();
                            break;
                    }
                    // Reached by every case except "qris" and "transfer", and skips the shared
                    // transfer fields.
                    break methodFields;
                }
                // Shared fields for "transfer" and "qris".
                composer.startGroup(1517765368);
                // The picker label mentions QRIS only when the method is "qris". "transfer" gets
                // the plain account label.
                String destinationLabel = Checks.equal((String) method.getValue(), "qris") ? "Masuk ke rekening/e-wallet QRIS" : "Masuk ke rekening";
                Iterator iterator = accounts.iterator();
                Object chosen;
                // Same first-match search as in "campur". It ends with null when no account id
                // text equals the destination state.
                do {
                    if (!iterator.hasNext()) {
                        chosen = null;
                        break;
                    }
                    chosen = iterator.next();
                } while (!Checks.equal(String.valueOf(((Account) chosen).idValue()), (String) destination.getValue()));
                composer.startGroup(1018793201);
                Object presetHolder = composer.remembered();
                if (presetHolder == empty) {
                    presetHolder = new PresetCallback(14);
                    composer.remember(presetHolder);
                }
                ValueCallback presetAction = (ValueCallback) presetHolder;
                composer.endGroup();
                composer.startGroup(1018793634);
                boolean destinationChanged = composer.changed(destination);
                Object destinationSetter = composer.remembered();
                if (destinationChanged || destinationSetter == empty) {
                    destinationSetter = new TextSetter(destination, 15);
                    composer.remember(destinationSetter);
                }
                ValueCallback onDestination = (ValueCallback) destinationSetter;
                composer.endGroup();
                PaymentWidgets.accountPicker(destinationLabel, chosen, accounts, presetAction, onDestination, null, composer, 3072);
                composer.startGroup(1018801156);
                Set presets = PresetSets.all;
                composer.endGroup();
                // Only in cashback mode does this block add the nominal field, suggested amounts,
                // fee field and overpayment rows. Otherwise it holds just the destination picker.
                if ((Boolean) cashback.getValue()) {
                    Spacers.add(composer, androidx.compose.foundation.layout.d.c(base, gap));
                    String nominalLabel = "Nominal yang ".concat(Checks.equal((String) method.getValue(), "qris") ? "dibayar lewat QRIS" : "ditransfer");
                    String nominalText = (String) paid.getValue();
                    composer.startGroup(1018854103);
                    boolean nominalChanged = composer.changed(paid);
                    Object nominalSetter = composer.remembered();
                    if (nominalChanged || nominalSetter == empty) {
                        nominalSetter = new TextSetter(paid, 16);
                        composer.remember(nominalSetter);
                    }
                    ValueCallback onNominal = (ValueCallback) nominalSetter;
                    composer.endGroup();
                    PaymentWidgets.moneyField(nominalLabel, nominalText, onNominal, null, composer, 0, 8);
                    // Suggestions are total rounded up to 50000, total rounded up to 100000, and
                    // one extra amount built below.
                    Iterable steps = Lists.of(new Long[]{50000L, 100000L});
                    int capacity = Sizes.capacity(steps);
                    ArrayList roundedUp = new ArrayList<>(capacity);
                    for (Number step : (Iterable<Number>) steps) {
                        long stepValue = step.longValue();
                        roundedUp.add(Long.valueOf((total + stepValue - 1L) / stepValue * stepValue));
                    }
                    ArrayList above = new ArrayList<>();
                    for (Object option : roundedUp) {
                        if (((Number) option).longValue() > total) {
                            above.add(option);
                        }
                    }
                    // The extra amount is total rounded up to 100000, plus another 100000. Total
                    // 37500 gives 50000, 100000 and 200000. Total 120000 gives 150000, 200000 and
                    // 300000. Total 0 drops both roundings and leaves only 100000.
                    ArrayList suggestions = ListOps.plus(ListOps.distinct(above), Lists.single((99999L + total) / 100000L * 100000L + 100000L));
                    // The chips sit in a horizontally scrollable row whose scroll state is
                    // remembered by the composer.
                    UiModifier scrollRow = androidx.compose.foundation.layout.c.m(Scrolling.horizontal(Scrolling.rememberState(composer)), 0.0f, gap, 0.0f, 0.0f, 13);
                    GapArrangement rowStart = Arrangements.start;
                    RowPolicy policy = RowPolicies.of(new GapArrangement(gap), centered, composer, 6);
                    int keyHash = CompositeKeys.current(composer);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierSupport.materialize(composer, scrollRow);
                    NodeFactory factory = NodeOps.factory();
                    composer.startNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(policy, composer, NodeOps.measureSetter());
                    NodeUpdater.set(locals, composer, NodeOps.localsSetter());
                    NodeSetter setKeyHash = NodeOps.keyHashSetter();
                    if (composer.isInserting() || !Checks.equal(composer.remembered(), keyHash)) {
                        ComposeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(materialized, composer, NodeOps.modifierSetter());
                    composer.startGroup(840736281);
                    // At most three chips. A chip is marked when its amount equals transferAmount,
                    // the caller's value, rather than the text held in paid.
                    Iterator amountIterator = ListOps.take(ListOps.distinct(suggestions), 3).iterator();
                    while (amountIterator.hasNext()) {
                        long amount = ((Number) amountIterator.next()).longValue();
                        boolean picked = transferred == amount;
                        composer.startGroup(1885734943);
                        // Uses the non-short-circuit |, so both changed calls run on every pass.
                        // The AmountPick is rebuilt when either paid or the amount changes.
                        boolean pickChanged = composer.changed(paid) | composer.changedLong(amount);
                        Object pickHolder = composer.remembered();
                        if (pickChanged || pickHolder == empty) {
                            pickHolder = new AmountPick(amount, paid, 1);
                            composer.remember(pickHolder);
                        }
                        Action onPickAmount = (Action) pickHolder;
                        composer.endGroup();
                        Chips.filter(picked, onPickAmount, ComposableLambdas.of(-1069072835, new AmountChipLabel(amount, 0), composer), null, false, null, null, null, PaymentUi.chipColors(composer), null, null, null, composer, 384, 0, 3832);
                    }
                    composer.endGroup();
                    composer.endNode();
                    Spacers.add(composer, androidx.compose.foundation.layout.d.c(base, gap));
                    // Label and value both follow adminFeeAuto. In auto mode the field shows
                    // autoFee as digits, for example "2500", or blank text when autoFee is zero or
                    // less. In manual mode it shows the text from adminFeeText.
                    String feeLabel = "Biaya admin".concat(((Boolean) feeAuto.getValue()).booleanValue() ? " (otomatis, bisa diubah)" : "");
                    String feeValue = ((Boolean) feeAuto.getValue()).booleanValue() ? autoFee > 0L ? String.valueOf(autoFee) : "" : PaymentUi.textOf(feeText);
                    composer.startGroup(1018886096);
                    // The fee callback depends on both fee states, so a change to either replaces
                    // the AdminFeeEdit instance.
                    boolean feeChanged = composer.changed(feeAuto) | composer.changed(feeText);
                    Object feeSetter = composer.remembered();
                    if (feeChanged || feeSetter == empty) {
                        feeSetter = new AdminFeeEdit(feeAuto, feeText, 2);
                        composer.remember(feeSetter);
                    }
                    ValueCallback onFee = (ValueCallback) feeSetter;
                    composer.endGroup();
                    PaymentWidgets.moneyField(feeLabel, feeValue, onFee, null, composer, 0, 8);
                    composer.startGroup(1018889663);
                    // The "Pakai tarif otomatis" link appears only in manual fee mode. Its click
                    // runs a remembered ResetAdminFee holding both fee states.
                    if (!(Boolean) feeAuto.getValue()) {
                        long linkColor = PaymentWidgets.linkColor;
                        long textSize = TextUnits.sp(12);
                        Weight weight = Weight.emphasis;
                        UiModifier linkModifier = androidx.compose.foundation.layout.c.m(base, 0.0f, 4, 0.0f, 0.0f, 13);
                        composer.startGroup(1018898031);
                        boolean resetChanged = composer.changed(feeAuto) | composer.changed(feeText);
                        Object resetHolder = composer.remembered();
                        if (resetChanged || resetHolder == empty) {
                            resetHolder = new ResetAdminFee(feeAuto, feeText, 3);
                            composer.remember(resetHolder);
                        }
                        Action onReset = (Action) resetHolder;
                        composer.endGroup();
                        Texts.text("Pakai tarif otomatis", androidx.compose.foundation.BackgroundClickModifiers.e(linkModifier, false, null, onReset, 7), linkColor, textSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024);
                    }
                    composer.endGroup();
                    // Overpayment rows appear only when the transfer exceeds total. The fee row is
                    // added only for a positive autoFee, with a minus sign in front. For example,
                    // transfer 100000, total 95000 and fee 2500 shows this.overpayment and "-"
                    // followed by the formatted 2500.
                    if (transferred > total) {
                        Spacers.add(composer, androidx.compose.foundation.layout.d.c(base, gap));
                        ReportUi.row("Lebih bayar", Util.formatMoney(this.overpayment), 0L, false, composer, 6, 12);
                        if (autoFee > 0L) {
                            ReportUi.row("Biaya admin", Strings.concat("-", Util.formatMoney(autoFee)), 0L, false, composer, 6, 12);
                        }
                    }
                }
                // Closes the group opened for the shared transfer fields.
                composer.endGroup();
            }
            composer.startGroup(1018955067);
            // The proof block is shown for "transfer", "qris" and "campur". Other methods skip it.
            boolean isTransfer = Checks.equal(PaymentUi.stringOf(method), "transfer");
            StateHolder note = this.proofNote;
            // splitState ends up holding split in both branches. The "campur" summary and the save
            // change check read it.
            ReadableState splitState;
            if (!isTransfer && !Checks.equal(PaymentUi.stringOf(method), "qris") && !Checks.equal(PaymentUi.stringOf(method), "campur")) {
                splitState = split;
            } else {
                Spacers.add(composer, androidx.compose.foundation.layout.d.c(base, 8));
                StateHolder bitmapState = this.proofBitmap;
                Bitmap bitmap = (Bitmap) bitmapState.getValue();
                String noteText = (String) note.getValue();
                composer.startGroup(1018961431);
                boolean noteChanged = composer.changed(note);
                Object noteSetter = composer.remembered();
                if (noteChanged || noteSetter == empty) {
                    noteSetter = new TextSetter(note, 23);
                    composer.remember(noteSetter);
                }
                ValueCallback onNote = (ValueCallback) noteSetter;
                composer.endGroup();
                // The upload flag and the stored path are read here and passed to the proof
                // section for display.
                boolean uploading = (Boolean) this.proofUploading.getValue();
                StateHolder pathState = this.proofPath;
                String path = (String) pathState.getValue();
                splitState = split;
                composer.startGroup(1018964507);
                Action proofAction = this.onProofAction;
                boolean actionChanged = composer.changed(proofAction);
                Object actionHolder = composer.remembered();
                if (actionChanged || actionHolder == empty) {
                    actionHolder = new WrappedAction(proofAction, 4);
                    composer.remember(actionHolder);
                }
                Action onCapture = (Action) actionHolder;
                composer.endGroup();
                composer.startGroup(1018965543);
                PickerLauncher launcher = this.proofLauncher;
                boolean launcherChanged = composer.changedInstance(launcher);
                Object launchHolder = composer.remembered();
                if (launcherChanged || launchHolder == empty) {
                    launchHolder = new LauncherAction(launcher, 1);
                    composer.remember(launchHolder);
                }
                Action onPickProof = (Action) launchHolder;
                composer.endGroup();
                composer.startGroup(1018967706);
                // The clear action captures the bitmap, note and path states but is rebuilt only
                // when the composer reports a change to note.
                boolean clearChanged = composer.changed(note);
                Object clearHolder = composer.remembered();
                if (clearChanged || clearHolder == empty) {
                    clearHolder = new ProofReset(bitmapState, note, pathState, 2);
                    composer.remember(clearHolder);
                }
                Action onClear = (Action) clearHolder;
                composer.endGroup();
                // proofSection receives the current bitmap, note text, upload flag and path, along
                // with the note setter and the capture, pick and clear actions.
                PaymentUi.proofSection(bitmap, noteText, onNote, uploading, path, onCapture, onPickProof, onClear, composer, 0);
            }
            composer.endGroup();
            composer.startGroup(1018971540);
            // Every method except "utang" gets an optional name and phone row. "utang" shows its
            // own required fields above, bound to the same states.
            if (!Checks.equal(PaymentUi.stringOf(method), "utang")) {
                Spacers.add(composer, androidx.compose.foundation.layout.d.c(base, gap));
                RowPolicy policy = RowPolicies.of(Arrangements.gap(8), centered, composer, 6);
                int keyHash = CompositeKeys.current(composer);
                LocalsMap locals = composer.currentLocals();
                UiModifier materialized = ModifierSupport.materialize(composer, base);
                NodeFactory factory = NodeOps.factory();
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(policy, composer, NodeOps.measureSetter());
                NodeUpdater.set(locals, composer, NodeOps.localsSetter());
                NodeSetter setKeyHash = NodeOps.keyHashSetter();
                if (composer.isInserting() || !Checks.equal(composer.remembered(), keyHash)) {
                    ComposeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                NodeUpdater.set(materialized, composer, NodeOps.modifierSetter());
                String nameText = (String) name.getValue();
                composer.startGroup(840845335);
                boolean nameChanged = composer.changed(name);
                Object nameSetter = composer.remembered();
                if (nameChanged || nameSetter == empty) {
                    nameSetter = new TextSetter(name, 12);
                    composer.remember(nameSetter);
                }
                ValueCallback onName = (ValueCallback) nameSetter;
                composer.endGroup();
                // Name and phone each get weight 1, so the two fields split the row width evenly.
                PaymentWidgets.textField("Pelanggan (opsional)", nameText, onName, Weights.of(1.0f), false, null, false, composer, 6, 112);
                String phoneText = (String) phone.getValue();
                composer.startGroup(840848368);
                boolean phoneChanged = composer.changed(phone);
                Object phoneSetter = composer.remembered();
                if (phoneChanged || phoneSetter == empty) {
                    phoneSetter = new TextSetter(phone, 13);
                    composer.remember(phoneSetter);
                }
                ValueCallback onPhone = (ValueCallback) phoneSetter;
                composer.endGroup();
                PaymentWidgets.textField("No. HP (nota WA)", phoneText, onPhone, Weights.of(1.0f), true, null, false, composer, 24582, 96);
                composer.endNode();
            }
            composer.endGroup();
            composer.startGroup(1018984721);
            boolean showBalance = this.showDigitalBalance;
            StateHolder balanceAccount = this.digitalBalanceAccount;
            // Balance picker. It uses the same first-match search over accounts, compared against
            // digitalBalanceAccount, and its own PresetCallback and TextSetter tags.
            if (showBalance) {
                Spacers.add(composer, androidx.compose.foundation.layout.d.c(base, gap));
                Iterator iterator = accounts.iterator();
                Object candidate;
                Object selected;
                do {
                    if (!iterator.hasNext()) {
                        selected = null;
                        break;
                    }
                    selected = candidate = iterator.next();
                } while (!Checks.equal(String.valueOf(((Account) candidate).idValue()), (String) balanceAccount.getValue()));
                composer.startGroup(1018990740);
                Object presetHolder = composer.remembered();
                if (presetHolder == empty) {
                    presetHolder = new PresetCallback(15);
                    composer.remember(presetHolder);
                }
                ValueCallback presetAction = (ValueCallback) presetHolder;
                composer.endGroup();
                composer.startGroup(1018992266);
                boolean balanceChanged = composer.changed(balanceAccount);
                Object balanceSetter = composer.remembered();
                if (balanceChanged || balanceSetter == empty) {
                    balanceSetter = new TextSetter(balanceAccount, 14);
                    composer.remember(balanceSetter);
                }
                ValueCallback onBalance = (ValueCallback) balanceSetter;
                composer.endGroup();
                PaymentWidgets.accountPicker("Saldo untuk produk digital", selected, accounts, presetAction, onBalance, null, composer, 3078);
            }
            composer.endGroup();
            // received is the parsed paid text and drives the "tunai", "utang" and "campur"
            // summaries. The cashback checks use transferAmount and cashChange instead.
            long received = Amounts.parse((String) paid.getValue());
            String currentMethod = PaymentUi.stringOf(method);
            int currentHash = currentMethod.hashCode();
            long change = this.cashChange;
            // Summary card: title, value and whether it is shown as a warning.
            Trio summary;
            // Labeled blocks pick exactly one summary. "utang" and "tunai" break summarySet and
            // "campur" breaks summaryDone, and both jumps land in the same place. Every other
            // method text, including "transfer" and "qris", falls through to the cashback checks.
            summaryDone: {
                summarySet: {
                    if (currentHash != -1367741218) {
                        if (currentHash != 110722805) {
                            if (currentHash == 111604443 && currentMethod.equals("utang")) {
                                String trimmed = Strings.trim((String) name.getValue()).toString();
                                // The title shows the trimmed name, or "(isi nama)" when it is
                                // blank. The value is the unpaid rest and is never negative: total
                                // 50000 with 20000 paid now gives 30000, and 60000 paid gives 0.
                                // This card is always a warning.
                                String title = "Utang " + String.valueOf(trimmed.length() == 0 ? "(isi nama)" : trimmed);
                                String value = Util.formatMoney(Math.max(0L, total - received));
                                Boolean warning = Boolean.TRUE;
                                summary = new Trio(title, value, warning);
                                break summarySet;
                            }
                        } else if (currentMethod.equals("tunai")) {
                            // Checked in order. A received amount of 0 prompts for the amount.
                            // Less than total shows the shortage as a warning. Otherwise the card
                            // shows the change: total 37500 with 50000 received shows 12500, and
                            // exactly 37500 shows 0.
                            if (received == 0L) {
                                Boolean warning = Boolean.FALSE;
                                summary = new Trio("Kembalian", "isi uang diterima", warning);
                                break summarySet;
                            }
                            if (received < total) {
                                String value = Util.formatMoney(total - received);
                                Boolean warning = Boolean.TRUE;
                                summary = new Trio("Uang kurang", value, warning);
                                break summarySet;
                            }
                            String value = Util.formatMoney(received - total);
                            Boolean warning = Boolean.FALSE;
                            summary = new Trio("Kembalian", value, warning);
                            break summarySet;
                        }
                    } else if (currentMethod.equals("campur")) {
                        // The title shows the cash share capped at total, followed by QRIS or
                        // transfer from splitState. The value is what remains for that method.
                        // Total 100000 with 30000 cash shows 30000 in the title and 70000 as the
                        // value. With 120000 cash, the title caps at 100000 and the value is 0.
                        String title = "Tunai " + Util.formatMoney(Math.min(received, total)) + " + " + (Checks.equal((String) splitState.getValue(), "qris") ? "QRIS" : "transfer");
                        String value = Util.formatMoney(Math.max(0L, total - received));
                        Boolean warning = Boolean.FALSE;
                        summary = new Trio(title, value, warning);
                        break summaryDone;
                    }
                    // Without cashback, the card shows the whole total under "Dibayar" with QRIS
                    // or transfer.
                    if (!(Boolean) cashback.getValue()) {
                        String title = "Dibayar ".concat(Checks.equal(PaymentUi.stringOf(method), "qris") ? "QRIS" : "transfer");
                        String value = Util.formatMoney(total);
                        Boolean warning = Boolean.FALSE;
                        summary = new Trio(title, value, warning);
                    } else if (transferred == 0L) {
                        Boolean warning = Boolean.FALSE;
                        summary = new Trio("Kembalian cash", "isi nominal transfer", warning);
                    } else if (transferred <= total) {
                        String value = Util.formatMoney(total - transferred);
                        Boolean warning = Boolean.TRUE;
                        summary = new Trio("Transfer kurang dari belanja", value, warning);
                    } else if (change <= 0L) {
                        Boolean warning = Boolean.TRUE;
                        summary = new Trio("Kembalian cash", "habis untuk admin", warning);
                    } else {
                        String value = Util.formatMoney(change);
                        Boolean warning = Boolean.FALSE;
                        summary = new Trio("Kembalian CASH", value, warning);
                    }
                }
            }
            String summaryTitle = (String) summary.first;
            String summaryValue = (String) summary.second;
            boolean summaryWarning = (Boolean) summary.third;
            Spacers.add(composer, androidx.compose.foundation.layout.d.c(base, 10));
            // Warning summaries use a fixed argb background and the others use the neutral one.
            // Corners are rounded to 12.
            long background = summaryWarning ? Colors.argb(4294763745L) : PaymentWidgets.neutralBackground;
            CornerShape shape = Shapes.rounded(12);
            FillElement fillElement = androidx.compose.foundation.layout.d.a;
            base.then(fillElement);
            // SummaryCard receives the title, value and warning flag of the chosen summary.
            Surfaces.show(fillElement, shape, background, 0L, 0.0f, 0.0f, null, ComposableLambdas.of(759553753, new SummaryCard(summaryTitle, summaryValue, summaryWarning), composer), composer, 12582918, 120);
            Spacers.add(composer, androidx.compose.foundation.layout.d.c(base, 14));
            String buttonText = "Bayar & Simpan  \u2022  " + Util.formatMoney(total);
            composer.startGroup(1019063934);
            // The change checks are split across several booleans but joined with the
            // non-short-circuit |, so every input is compared on each pass. A change to the store,
            // context, amounts, states, scope, cart, preferences or messages replaces the save
            // action.
            boolean changedFirst = composer.changed(this.store) | composer.changedInstance(this.context) | composer.changed(method) | composer.changed(note);
            boolean changedSecond = composer.changed(name) | changedFirst | composer.changed(paid);
            boolean changedThird = composer.changedLong(total) | changedSecond | composer.changed(promise) | composer.changed(destination) | composer.changed(splitState) | composer.changed(cashback) | composer.changedInstance(this.scope) | composer.changedLong(transferred)
                    | composer.changedLong(change) | composer.changedLong(autoFee) | composer.changedLong(this.saleAmount) | composer.changedFlag(showBalance) | composer.changed(balanceAccount) | composer.changed(phone) | composer.changedInstance(this.cart)
                    | composer.changedInstance(this.preferences);
            StateHolder receipt = this.receiptState;
            boolean anyChanged = changedThird | composer.changed(receipt) | composer.changed(feeText) | composer.changed(feeAuto) | composer.changed(this.messages);
            Object saveHolder = composer.remembered();
            if (anyChanged || saveHolder == empty) {
                // SaveAction receives the long amounts as they are now, plus the state holders
                // themselves, including those for saving, the sale result, the error, the saved
                // sale and the receipt display.
                saveHolder = new SaveAction(this.store, this.context, this.total, this.scope, this.transferAmount, this.cashChange, this.autoAdminFee, this.saleAmount, this.showDigitalBalance, this.cart, this.paymentMethod, this.proofNote, this.proofBitmap, this.customerName, paid, this.promiseDate, this.destinationAccount, this.splitMethod, this.cashbackMode, this.digitalBalanceAccount, this.customerPhone, this.saving, this.preferences, this.messages, this.saleResult, this.saleError, this.savedSale, receipt, this.adminFeeText, feeAuto, this.proofPath, this.receiptShown, this.receiptTarget);
                composer.remember(saveHolder);
            }
            Action onSave = (Action) saveHolder;
            composer.endGroup();
            // The button text adds the formatted total after a bullet. The saving state's value is
            // passed as the button's busy flag.
            PaymentWidgets.primaryButton(buttonText, onSave, null, false, (Boolean) this.saving.getValue(), composer, 0, 12);
        }
        // Returns the unit result whether the body ran or was skipped.
        return UnitValue.INSTANCE;
    }
}
