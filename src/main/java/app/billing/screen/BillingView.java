/*
 * Builds the ad-removal billing screen as one RecyclerView made of three FastAdapter sections, in
 * order: restore-date rows, reward-video watch rows and purchasable product rows.
 * disableMotionSplitting wires the list and starts two main-thread subscriptions: the product list
 * from ProductRepository fills productItems, and AdDisabler.resumeDateSubject fills restoreItems.
 * A buy click sends the item's sku to launchPurchase, and a purchase reported by BillingManager is
 * turned into a duration passed to AdDisabler. The RewardAdController is kept in the WatchScope,
 * created on first setup and reused, and onDestroy destroys its rewarded video after disposing
 * disposables.
 */
package app.billing.screen;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.ViewKt;

import app.ads.AdDisabler;
import app.ads.banner.AdBannerController;
import app.ads.reward.RewardAdController;
import app.ads.reward.WatchCountUpdater;
import app.ads.reward.WatchScope;
import app.ads.disablewatch.DisableAdWatchClickEvent;
import app.ads.disablewatch.DisableAdsWatchVm;
import app.ads.reward2.AdLoadState;
import app.ads.reward2.RewardedAdManager;
import app.billing.BillingManager;
import app.billing.AdFreePlan;
import app.billing.Product;
import app.billing.ProductRepository;
import app.ads.disable.BuyClickHandler;
import app.ads.disable.items.AdsDisableItem;
import app.ads.disable.items.AdsDisableVm;
import app.ads.disable.items.AdsRestoreItem;
import app.ads.disable.items.AdsRestoreVm;
import app.ui.base.BaseScreen;

import com.brasarix.reflectdefend.R;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public final class BillingView extends BaseScreen {
    public final FragmentActivity activity;
    public final ProductRepository billing;
    /**
     * Product rows, replaced by a diff each time a product list arrives.
     */
    public final ItemAdapter<AdsDisableItem> productItems;
    /**
     * Holds zero or one restore-date row, depending on whether the latest restore date is
     * positive.
     */
    public final ItemAdapter<AdsRestoreItem> restoreItems;

    /**
     * Keeps the RewardAdController across setups; its controller field stays null until
     * disableMotionSplitting first runs, and onDestroy reads it again.
     */
    public final WatchScope adsState;
    public final AdBannerController adBanner;

    /**
     * Logs errors from loading products through Timber.
     */
    public static final class ProductsErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
        public static final ProductsErrorLogger INSTANCE = new ProductsErrorLogger();

        @Override
        public Unit invoke(Throwable error) {
            Timber.e(error);
            return Unit.INSTANCE;
        }

        public ProductsErrorLogger() {
            super(1);
        }
    }

    /**
     * Error handler for the restore-date subscription; like ProductsErrorLogger it only logs the
     * throwable and returns Unit.
     */
    public static final class RestoreErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
        public static final RestoreErrorLogger INSTANCE = new RestoreErrorLogger();

        @Override
        public Unit invoke(Throwable error) {
            Timber.e(error);
            return Unit.INSTANCE;
        }

        public RestoreErrorLogger() {
            super(1);
        }
    }

    @Override
    public void disableMotionSplitting() {
        super.disableMotionSplitting();
        WatchScope state = adsState;
        FragmentActivity currentActivity = activity;
        // Since throw null raises a NullPointerException, a null adsState stops setup here before
        // any view is touched.
        if (state == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(currentActivity, "activity");
        Intrinsics.checkNotNullParameter(this, "rxTrackable");
        RewardAdController controller = state.controller;
        // The controller is built once and stored back into the WatchScope, so later calls reuse
        // it and its watch items instead of creating another.
        if (controller == null) {
            WatchCountUpdater updater = new WatchCountUpdater(state);
            // The watch view model starts from the count saved in the scope's storage, the
            // constant 5 and the AD_LOADING state.
            DisableAdsWatchVm watchVm = new DisableAdsWatchVm(state.storage.getWatchCount(), 5, AdLoadState.AD_LOADING);
            controller = state.controller = new RewardAdController(currentActivity, updater, watchVm, this);
        }
        RecyclerView listView = getRoot().findViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(listView, "root.list");
        // FastAdapter shows its adapters in list order, so the restore row sits above the watch
        // rows, which sit above the products.
        ItemAdapter[] sections = new ItemAdapter[]{restoreItems, controller.watchItems, productItems};
        List sectionList = CollectionsKt.listOf(sections);
        FastAdapter adapter = FastAdapter.Companion.with(sectionList);

        // A buy click passes the item's sku to billing.launchPurchase.
        final class BuyClickRef extends Lambda<Unit> implements Function1<AdsDisableItem, Unit> {
            private final Object receiver;

            @Override
            public Unit invoke(AdsDisableItem item) {
                // The receiver is this BillingView, so the sku goes to the same billing instance
                // the products were loaded from.
                Intrinsics.checkNotNullParameter(item, "p1");
                ((BillingView) this.receiver).billing.launchPurchase(item.vm.sku);
                return Unit.INSTANCE;
            }

            public BuyClickRef(final BillingView billingView) {
                super(1);
                this.receiver = billingView;
            }
        }
        // Click hooks are registered before setAdapter: the buy handler first, then every hook the
        // controller exposes, so all row types respond once the list is attached.
        BuyClickHandler clickHandler = new BuyClickHandler(new BuyClickRef(this));
        Intrinsics.checkNotNull(clickHandler, "eventHook");
        adapter.getEventHooks().add(clickHandler);
        List<DisableAdWatchClickEvent> eventHooks = controller.eventHooks;
        Intrinsics.checkNotNull(eventHooks, "eventHooks");
        adapter.getEventHooks().addAll(eventHooks);
        listView.setAdapter(adapter);

        // Product results are switched to the main thread before any view is touched.
        Single observableOfProducts = billing.getProducts().observeOn(AndroidSchedulers.mainThread());

        // Handles one product list: hides the progress bar, builds a view model per product with
        // an alternating even flag, wraps each in an AdsDisableItem and diffs the result into
        // productItems.
        final class ProductsRef extends Lambda<Unit> implements Function1<List<? extends Product>, Unit> {
            private final Object receiver;

            public ProductsRef(final BillingView billingView) {
                super(1);
                this.receiver = billingView;
            }

            @Override
            public Unit invoke(List<? extends Product> products) {
                Intrinsics.checkNotNullParameter(products, "p1");
                BillingView billingView = (BillingView) this.receiver;
                ProgressBar progressBar = billingView.getRoot().findViewById(R.id.pg);
                Intrinsics.checkNotNullExpressionValue(progressBar, "root.pg");
                ViewKt.setVisible(progressBar, false);
                // Capacity follows the product count; a list of 3 products yields view models with
                // even set to true, false, true for indexes 0, 1, 2.
                ArrayList vms = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
                int index = 0;
                for (Object item : products) {
                    int next = index + 1;
                    // index only goes negative after passing Integer.MAX_VALUE. In that case
                    // CollectionsKt.throwIndexOverflow() is called and null is thrown.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Product product = (Product) item;
                    boolean even = index % 2 == 0;
                    Intrinsics.checkNotNullParameter(product, "product");
                    vms.add(new AdsDisableVm(product.sku, product.title, product.description, product.cost, even));
                    index = next;
                }
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vms, 10));
                for (AdsDisableVm vm : (ArrayList<AdsDisableVm>) vms) {
                    items.add(new AdsDisableItem(vm));
                }
                // FastAdapterDiffUtil.set compares against the current items and dispatches only
                // the changes, so an empty product list clears every product row.
                FastAdapterDiffUtil.INSTANCE.set(billingView.productItems, items);
                return Unit.INSTANCE;
            }
        }

        ProductsRef productsRef = new ProductsRef(this);
        ResultConsumer productsConsumer = new ResultConsumer(productsRef);
        // Success and failure both go through ResultConsumer; an error is only logged, and the
        // progress bar stays visible because only ProductsRef hides it.
        Disposable disposable = observableOfProducts.subscribe(productsConsumer, new ResultConsumer(ProductsErrorLogger.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(disposable, "billing.getInfoAboutAdsD\u2026ductsObtained, Timber::e)");
        this.connect(disposable);

        AdBannerController banner = adBanner;
        FrameLayout bannerContainer = getRoot().findViewById(R.id.ad_banner_container);
        Intrinsics.checkNotNullExpressionValue(bannerContainer, "root.ad_banner_container");

        // The banner is shown inside the ad_banner_container view of this screen's root.
        banner.showBanner(bannerContainer);
        BehaviorSubject restoreDate = AdDisabler.resumeDateSubject;
        // A null resumeDateSubject ends setup with a NullPointerException, after the product
        // subscription and banner have already been started.
        if (restoreDate == null) {
            throw null;
        }
        // hide(): subscribers get the values but not the source itself.
        Observable hiddenRestoreDate = restoreDate.hide();
        Intrinsics.checkNotNullExpressionValue(hiddenRestoreDate, "oAdRestoreDate.hide()");
        // Restore dates are delivered on the main thread because the consumer updates
        // restoreItems.
        Observable observableResult = hiddenRestoreDate.observeOn(AndroidSchedulers.mainThread());

        {
            Consumer restoreDateConsumer = new Consumer() {
                @Override
                public void accept(Object value) {
                    Long restoreDateValue = (Long) value;
                    AdsRestoreItem item;

                    // Only a positive value produces a row: 86400 gives one AdsRestoreItem built
                    // from 86400, while 0 or a negative value gives an empty list and removes any
                    // row already shown.
                    Long seconds = restoreDateValue.longValue() > 0L ? restoreDateValue : null;

                    if (seconds != null) {
                        long sec = seconds.longValue();
                        item = new AdsRestoreItem(new AdsRestoreVm(sec));
                    }
                    else
                        item = null;

                    List items = item != null ? CollectionsKt.listOf(item) : CollectionsKt.emptyList();
                    FastAdapterDiffUtil.INSTANCE.set(restoreItems, items);
                }
            };

            ResultConsumer errorConsumer = new ResultConsumer(RestoreErrorLogger.INSTANCE);

            // Errors in the restore-date stream go to RestoreErrorLogger and are only logged.
            Disposable restoreDisposable = observableResult.subscribe(restoreDateConsumer, errorConsumer);
            Intrinsics.checkNotNullExpressionValue(restoreDisposable, "AdDisableManager.oAdRest\u2026Items\n      }, Timber::e)");
            connect(restoreDisposable);
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.view_billing, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…w_billing, parent, false)");
        return view;
    }

    /**
     * Clears subscriptions first, then destroys the rewarded video.
     */
    public void onDestroy() {
        this.disposables.dispose();
        RewardAdController controller = this.adsState.controller;
        // The controller is null if disableMotionSplitting never ran, and then there is no
        // rewarded video to destroy; otherwise the ad is destroyed with the activity held by its
        // RewardedAdManager.
        if (controller != null) {
            RewardedAdManager manager = controller.watchVideoDelegate;

            RewardedVideoAd ad = manager.rewardedVideoAd;
            Activity activity = manager.activity;

            ad.destroy(activity);
        }
    }

    /**
     * The ad banner controller is created first, then BillingManager with the purchase callback,
     * and the item adapters and WatchScope last.
     */
    public BillingView(final FragmentActivity activity) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity  = activity;
        adBanner = new AdBannerController("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", this);

        // Purchase callback handed to BillingManager; it receives the bought plan and a time value
        // and asks AdDisabler to disable ads for a duration derived from the plan price.
        final class DisableAdsBoughtRef extends Lambda<Unit> implements Function2<AdFreePlan, Long, Unit> {
            private final Object receiver;

            @Override
            public Unit invoke(AdFreePlan p1, Long p2) {
                AdFreePlan product = (AdFreePlan) p1;
                long time = ((Number) p2).longValue();
                Intrinsics.checkNotNullParameter(product, "p1");

                // throw null raises a NullPointerException if the receiver is missing. The price
                // is multiplied by 31449600000 before dividing by 1000, so integer division
                // truncates only once: price 2 gives 62899200, which is passed to disableAdsFor
                // along with the time unchanged.
                if ((BillingView) receiver == null)
                    throw null;

                // 31449600000 ms = 364 days
                AdDisabler.INSTANCE.disableAdsFor(product.price * 31449600000L / 1000, time);
                return Unit.INSTANCE;
            }

            public DisableAdsBoughtRef(final BillingView billingView) {
                super(2);
                this.receiver = billingView;
            }
        }

        // The BillingManager is stored in the ProductRepository-typed billing field, which
        // getProducts and launchPurchase both go through.
        BillingManager billing = new BillingManager(this.activity, new DisableAdsBoughtRef(this));

        this.billing = billing;
        this.productItems = new ItemAdapter<>();
        this.restoreItems = new ItemAdapter<>();
        this.adsState = new WatchScope();
    }
}
