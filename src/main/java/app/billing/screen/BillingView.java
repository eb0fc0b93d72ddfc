package app.billing.screen;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdDisableManager;
import app.ads.banner.AdBannerController;
import app.ads.reward.RewardAdController;
import app.ads.reward.WatchCountUpdater;
import app.ads.reward.WatchScope;
import app.ads.disablewatch.DisableAdWatchClickEvent;
import app.ads.disablewatch.DisableAdsWatchVm;
import app.ads.reward2.AdLoadState;
import app.ads.reward2.RewardedAdManager;
import app.billing.BillingManager;
import app.billing.DisableAdsProduct;
import app.billing.Product;
import app.billing.ProductRepository;
import app.ads.disable.BuyClickHandler;
import app.ads.disable.items.AdsDisableItem;
import app.ads.disable.items.AdsDisableVm;
import app.ads.disable.items.AdsRestoreItem;
import app.ads.disable.items.AdsRestoreVm;
import app.ui.base.BaseScreen;

import b.d.b.b.i.a.vh;

import b.f.a.c_2;

import c.m.a.e_2;

import com.brasarix.reflectdefend.R;

import e.a.a.f.e.b.j_2;

import g.l.b.l_2;
import g.l.b.p;
import g.l.c.h_2;
import g.l.c.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the ad-restore item, the reward-ad watch items and the products for sale. A banner sits in
 * ad_banner_container.
 */
public final class BillingView extends BaseScreen {
    public final e_2 activity;
    public final ProductRepository billing;
    public final b.f.a.q.a<AdsDisableItem> productItems;
    public final b.f.a.q.a<AdsRestoreItem> restoreItems;

    public final WatchScope adsState;
    public final AdBannerController adBanner;

    /**
     * Logs errors from loading products through l.a.a.d.
     */
    public static final class ProductsErrorLogger extends h_2 implements l_2<Throwable, g.i_2> {
        public static final ProductsErrorLogger INSTANCE = new ProductsErrorLogger();

        @Override
        public Object e(Object p1) {
            Throwable error = (Throwable) p1;
            l.a.a.d.b(error);
            return g.i_2.a;
        }

        public ProductsErrorLogger() {
            super(1, l.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
        }
    }

    public static final class RestoreErrorLogger extends h_2 implements l_2<Throwable, g.i_2> {
        public static final RestoreErrorLogger INSTANCE = new RestoreErrorLogger();

        @Override
        public Object e(Object p1) {
            Throwable error = (Throwable) p1;
            l.a.a.d.b(error);
            return g.i_2.a;
        }

        public RestoreErrorLogger() {
            super(1, l.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
        }
    }

    @Override
    public void disableMotionSplitting() {
        super.disableMotionSplitting();
        WatchScope state = adsState;
        e_2 currentActivity = activity;
        // A missing adsState ends here with a NullPointerException.
        if (state == null) {
            throw null;
        }
        i_2.d(currentActivity, "activity");
        i_2.d(this, "rxTrackable");
        RewardAdController controller = state.controller;
        // The controller is created once and kept in adsState. Running this again reuses it, along
        // with its watch count.
        if (controller == null) {
            WatchCountUpdater updater = new WatchCountUpdater(state);
            // Starts from the stored watch count, in AD_LOADING.
            DisableAdsWatchVm watchVm = new DisableAdsWatchVm(state.watchCounter.getValue(), 5, AdLoadState.AD_LOADING);
            controller = state.controller = new RewardAdController(currentActivity, updater, watchVm, this);
        }
        RecyclerView listView = getRoot().findViewById(R.id.list);
        i_2.c(listView, "root.list");
        // Array order is section order: restore item first, then watch items, then products.
        b.f.a.q.a[] arr = new b.f.a.q.a[]{restoreItems, controller.items, productItems};
        List list = g.j.a.d(arr);
        b.f.a.b_2 adapter = new b.f.a.b_2<>();
        adapter.c.addAll(list);
        int s = adapter.c.size();
        // Each section is linked to the adapter and given its position in adapter.c, so that
        // position must follow the array order.
        for (int index = 0; index < s; ++index) {
            c_2 item = (c_2) adapter.c.get(index);
            item.a(adapter);
            item.b(index);
        }
        adapter.m();

        // A buy click passes the item's sku to billing.consumePurchase.
        final class BuyClickRef extends h_2 implements l_2<AdsDisableItem, g.i_2> {
            @Override
            public Object e(Object p) {
                AdsDisableItem p1 = (AdsDisableItem) p;
                i_2.d(p1, "p1");
                ((BillingView) this.c_4).billing.consumePurchase(p1.vm.sku);
                return g.i_2.a;
            }

            public BuyClickRef(final BillingView billingView) {
                super(1, billingView, BillingView.class, "onBuyClick", "onBuyClick(Lcom/brasarix/billing/list/item/AdsDisableItem;)V", 0);
            }
        }
        BuyClickHandler clickHandler = new BuyClickHandler(new BuyClickRef(this));
        i_2.e(clickHandler, "eventHook");
        // Click hooks are registered before setAdapter.
        adapter.o().add(clickHandler);
        List<DisableAdWatchClickEvent> eventHooks = controller.eventHooks;
        i_2.e(eventHooks, "eventHooks");
        adapter.o().addAll(eventHooks);
        listView.setAdapter(adapter);

        // Product results are switched to the scheduler from b() before any view is touched.
        e.a.a.b.l_2 observableOfProducts = billing.getProducts().c(e.a.a.a.a.a.b());

        final class ProductsRef extends h_2 implements l_2<List<? extends Product>, g.i_2> {

            public ProductsRef(final BillingView billingView) {
                super(1, billingView, BillingView.class, "onProductsObtained", "onProductsObtained(Ljava/util/List;)V", 0);
            }

            @Override
            public Object e(Object p1) {
                Iterable products = (List) p1;
                i_2.d(products, "p1");
                BillingView billingView = (BillingView) this.c_4;
                ProgressBar viewById = billingView.getRoot().findViewById(R.id.pg);
                i_2.c(viewById, "root.pg");
                // The progress bar is hidden as soon as a list arrives, even an empty one.
                b.d.c.o.e_2.C(viewById, false);
                ArrayList vms = new ArrayList<>(b.d.c.o.e_2.f(products, 10));
                int index = 0;
                for (Object item : products) {
                    int next = index + 1;
                    // index only goes negative after passing Integer.MAX_VALUE. In that case
                    // g.j.a.e() is called and null is thrown.
                    if (index < 0) {
                        g.j.a.e();
                        throw null;
                    }
                    Product product = (Product) item;
                    // Alternates by position: items 0, 2 and 4 get true, and items 1 and 3 get
                    // false.
                    boolean even = index % 2 == 0;
                    i_2.d(product, "product");
                    vms.add(new AdsDisableVm(product.sku, product.title, product.description, product.cost, even));
                    index = next;
                }
                ArrayList items = new ArrayList<>(b.d.c.o.e_2.f(vms, 10));
                for (AdsDisableVm vm : (ArrayList<AdsDisableVm>) vms) {
                    items.add(new AdsDisableItem(vm));
                }
                // Replaces the whole product section with the new items.
                b.f.a.r.c_2.a(billingView.productItems, items);
                return g.i_2.a;
            }
        }

        ProductsRef productsRef = new ProductsRef(this);
        ResultConsumer productsConsumer = new ResultConsumer(productsRef);
        // Errors are sent to ProductsErrorLogger rather than being left unhandled.
        e.a.a.c.b_2 disposable = observableOfProducts.d(productsConsumer, new ResultConsumer(ProductsErrorLogger.INSTANCE));
        i_2.c(disposable, "billing.getInfoAboutAdsD\u2026ductsObtained, Timber::e)");
        // Handed to connect. onDestroy clears disposables.
        this.connect(disposable);

        AdBannerController banner = adBanner;
        FrameLayout frameLayout = getRoot().findViewById(R.id.ad_banner_container);
        i_2.c(frameLayout, "root.ad_banner_container");

        banner.showBanner(frameLayout);
        AdDisableManager manager = AdDisableManager.INSTANCE;
        e.a.a.i.a restoreDate = AdDisableManager.oAdRestoreDate;
        if (restoreDate == null) {
            throw null;
        }
        // Per the label, this is hide(): subscribers get the values but not the source itself.
        e.a.a.b.f_2 hiddenRestoreDate = new j_2<>(restoreDate);
        i_2.c(hiddenRestoreDate, "oAdRestoreDate.hide()");
        e.a.a.b.f_2 observableResult = hiddenRestoreDate.i(e.a.a.a.a.a.b());

        {
            e.a.a.e.d_2 result = new e.a.a.e.d_2() {
                @Override
                public void a(Object value) {
                    Long id = (Long) value;
                    AdsRestoreItem item;

                    // Only a positive value yields a restore item. 0 or less empties the section.
                    Long seconds = id.longValue() > 0L ? id : null;

                    if (seconds != null) {
                        long sec = seconds.longValue();
                        item = new AdsRestoreItem(new AdsRestoreVm(sec));
                    }
                    else
                        item = null;

                    // An empty list clears the restore section.
                    List items = item != null ? b.d.c.o.e_2.l(item) : g.j.d_2.b_4;
                    b.f.a.r.c_2.a(restoreItems, items);
                }
            };

            ResultConsumer error = new ResultConsumer(RestoreErrorLogger.INSTANCE);

            e.a.a.c.b_2 observable = observableResult.j(result, error);
            i_2.c(observable, "AdDisableManager.oAdRest\u2026Items\n      }, Timber::e)");
            connect(observable);
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        i_2.d(inflater, "inflater");
        View view = inflater.inflate(R.layout.view_billing, parent, false);
        i_2.c(view, "inflater.inflate(R.layou…w_billing, parent, false)");
        return view;
    }

    /**
     * Clears subscriptions first. Then, under ad2.c's lock, it clears ad2.d.b and passes the
     * wrapped activity to ad2.a.g7 when ad2.a exists.
     */
    public void onDestroy() {
        this.disposables.c();
        RewardAdController controller = this.adsState.controller;
        if (controller != null) {
            RewardedAdManager manager = controller.adManager;

            b.d.b.b.a.c0.b_2 ad = manager.rewardedVideoAd;
            Activity activity = manager.activity;

            // The rewarded ad must be a vh, or this cast throws ClassCastException.
            vh ad2 = (vh) ad;

            synchronized (ad2.c) {
                ad2.d.b = null;

                if (ad2.a != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ad2.a.g7(new b.d.b.b.f.b_2<>(activity));
                    }
                    catch (RemoteException error2) {
                        // A failed remote call is logged and does not stop the rest of onDestroy.
                        b.d.b.b.d.r.e_2.w3("#007 Could not call remote method.", error2);
                    }
                }
            }
        }
    }

    public BillingView(final e_2 activity) {
        super();
        i_2.d(activity, "activity");
        this.activity  = activity;
        adBanner = new AdBannerController("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", this);

        // BillingManager calls this with the bought product and a long, which is passed on as
        // disableAdsFor's second argument.
        final class DisableAdsBoughtRef extends h_2 implements p<DisableAdsProduct, Long, g.i_2> {
            @Override
            public Object c(Object p1, Object p2) {
                DisableAdsProduct product = (DisableAdsProduct) p1;
                long time = ((Number) p2).longValue();
                i_2.d(product, "p1");

                // The duration is price × 31449600000 / 1000. A price of 1000 gives 31449600000,
                // the 364 days noted below; a price of 500 gives half of that.
                if ((BillingView) c_4 == null)
                    throw null;

                // 31449600000 ms = 364 days
                AdDisableManager.INSTANCE.disableAdsFor(product.price * 31449600000L / 1000, time);
                return g.i_2.a;
            }

            public DisableAdsBoughtRef(final BillingView billingView) {
                super(2, billingView, BillingView.class, "onDisableAdsBought",
                        "onDisableAdsBought(Lcom/brasarix/billing/DisableAdsProduct;J)V", 0);
            }
        }

        // BillingManager reports purchases to this screen through DisableAdsBoughtRef.
        BillingManager billing = new BillingManager(this.activity, new DisableAdsBoughtRef(this));

        this.billing = billing;
        this.productItems = new b.f.a.q.a<>();
        this.restoreItems = new b.f.a.q.a<>();
        this.adsState = new WatchScope();
    }
}
