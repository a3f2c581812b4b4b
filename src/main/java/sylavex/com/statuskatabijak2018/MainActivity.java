/*
 * Shows one random proverb from a fixed array in a text view, with banner and interstitial ads and
 * options to copy or share the shown text. The Next and Previous buttons and any swipe each pick a
 * fresh random index into title and put that entry in info. The buttons also flip the ViewFlipper
 * and advance the shared counter that decides when showInterstitial displays a full-screen ad. The
 * interstitial is loaded in onCreate and reloaded whenever one is closed. Swipe events come from
 * touches forwarded in dispatchTouchEvent and are only observed between onResume and onPause, when
 * the subscription is made and dropped.
 */
package sylavex.com.statuskatabijak2018;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.github.pwittchen.swipe.library.Swipe;
import com.github.pwittchen.swipe.library.SwipeEvent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MainActivity extends AppCompatActivity {

    Button Copy;
    Button Next;
    Button Previous;
    TextView info;
    /**
     * Created in onCreate before any click listener can run, so showInterstitial and
     * requestNewInterstitial always find it set.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Slides between its children on each button press; swipes change the text but leave the
     * flipper where it is.
     */
    ViewFlipper simpleViewFlipper;
    String curl = "https://play.google.com/store/apps/details?id=com.example.quotesapp";
    /**
     * Created at the end of onCreate; onResume and dispatchTouchEvent both use it and both run
     * only after onCreate.
     */
    private Swipe swipe;
    /**
     * Counts presses of Next and Previous together, from 1 up to 8; showInterstitial sets it back
     * to 1 once it reaches 8.
     */
    int counter =1;
    /**
     * Holds the swipe stream from the latest onResume so onPause can end it; it is null until the
     * first onResume.
     */
    private Subscription subscription;

    Button btnNext;
    /**
     * Quotes picked by random index, so their order has no effect on what shows. Trailing newlines
     * in an entry are shown, copied and shared along with it. If this array were empty, nextInt(0)
     * would throw in every picker.
     */
    String title[]={
            "Berjagalah untuk hal yang terburuk, berharaplah akan hal yang terbaik dan terimalah apapun yang datang",
            "Aku tak pernah memiliki kebijakan, saya hanya melakukan yang terbaik setiap kali dan setiap hari",
            "Apapun yg telah kamu lakukan, apapun kesalahanmu, kamu akan selalu menemukan kata maaf dalam hati seorang Ibu.\n",
            "Bahagia bukan milik dia yg hebat dalam segalanya, namun dia yg mampu temukan hal sederhana dlm hidupnya dan tetap bersyukur.",
            "Berhenti berusaha tuk jadi yg sempurna. Temukan dia yg tahu semua kelemahanmu tapi tetap ingin menjadi bagian hidupmu.",
            "Bersedih dengan orang yg tepat lebih baik daripada berbahagia dengan orang yg salah. Bijaklah dlm memilih sahabat.",
            "Cinta adalah ketika kamu yakin bahwa dirimu telah melupakannya, kamu masih menemukan dirimu peduli padanya.",
            "Dalam hidup ini, mungkin kamu tak cukup baik bagi semua orang, namun kamu akan selalu jadi yg terbaik dimata sahabatmu.",
            "Dibalik setiap kesedihan, terdapat kebahagiaan. Serahkan segala urusan kepada Tuhan. Biarkan waktu dan kehidupan berjalan.",
            "Fokus pada masalahmu, km tak akan mendapat solusi. Fokus pada Tuhan, Dia akan memberimu solusi.",
            "Hal yang paling sulit adalah mengalahkan diri sendiri. Tapi itu bisa kamu mulai dengan memaafkan diri sendiri.",
            "Hanya karena pernah terluka, tak berati kamu harus takut mencinta. Ada seseorang yg tepat untukmu di luar sana.",
            "Hanya karena seseorang tersenyum, bukan berarti dia bahagia. Terkadang dia hanya tak ingin terlihat lemah.",
            "Indahnya persahabatan adalah saat kita memberi tak mengharapkan balasan. Ada tawa saat dalam kesedihan.",
            "Jika kamu memang berharga di mata seseorang, tak ada alasan baginya tuk mencari seorang yg lebih baik darimu.",
            "Kadang kamu harus melepaskan, bukan karena tak cinta, tapi karena kamu lebih mencintai dirimu yg terus terluka.",
            "Kebahagian tidak diukur dari seberapa banyak yang dimiliki, tetapi dari perasaan mensyukuri apa yang dimiliki.",
            "Kebijaksanaan adalah kemampuan untuk menggambarkan orang lain sebagaimana mereka melihat diri mereka sendiri",
            "Kekecewaan adalah cara Tuhan tuk mengatakan. Bersabarlah, Aku punya sesuatu yg lebih baik untukmu.",
            "Ketika dia yg pergi memberimu 100 alasan tuk menangis, tunjukkan padanya bahwa kamu punya 1000 alasan tuk tersenyum.",
            "Ketulusan cinta dan kasih sayang tidak dapat dilihat atau didengar, tetapi hanya bisa dirasakan dengan hati.",
            "Kita memang tidak selalu mendapatkan apa yg kita inginkan, namun percayalah, Tuhan memberikan apa yg kita butuhkan.",
            "Maafkan diri sendiri. Jangan menyesali kesalahan. Maaf itu mengobati hati dan mendamaikan diri.\n",
            "Masalah terbesar wanita adl mengingat terlalu banyak, sdgkn masalah terbesar pria adl melupakan terlalu cepat.\n",
            "Mencintai seseorang berarti menjadikannya bagian dari dirimu. Itu sebabnya akan terasa sakit saat kehilangannya.\n",
            "Mereka tak peduli dari mana kamu memulainya. Mereka melihat dari bagaimana caramu mengakhirinya.\n",
            "Mereka yang menolak kebebasan kepada orang lain, maka kebebasan itu tak layak pula untuk dirinya\n",
            "Mereka yang terus hidup penuh dengan kekerasan hati akan membawa kedalam kehidupan yang tidak mensejahterakan.\n",
            "Miliki hati yg tak pernah membenci, senyuman yg tak pernah menyakiti dan kasih sayang yg tak pernah berakhir.\n",
            "Oleh karena masalah kita baru, maka kita harus berfikir dengan cara baru dan bertindak secara baru pula\n",
            "Orang hadir di hidupmu karena sebuah alasan. Mereka berimu bahagia dan kecewa. Ada yg sesaat, tapi ada yg selamanya,\n",
            "Orang slalu bilang km perlu melakukan ini dan itu, tp km tahu yg terbaik ttg dirimu dan apa yg perlu km lakukan.\n",
            "Persahabatan tak terjalin dengan orang yg istimewa. Kita jadi istimewa karena bersahabat. Sahabatlah yg mengistimewakan kita.\n",
            "Pria sering kehilangan wanita yg dicintainya, karena mereka tak pernah mau belajar menghargai perasaan wanitanya.\n",
            "Pria yg tampan bukanlah yg bs membuat matamu selalu berpaling kpdnya, tp yg tdk akan memalingkan matanya drpdmu.\n",
            "Saat suatu hubungan berakhir, bkn berarti 2 org berhenti saling mencintai. Mereka hny berhenti saling menyakiti.\n",
            "Satu hal penting dalam cinta, jangan berikan ruang di hatimu pada seseorang yg bahkan tak berusaha tuk tinggal di dalamnya.\n",
            "Saya mengerjakan hal terbaik yang saya tahu, hal terbaik yang saya bisa, dan saya bermaksud untuk melakukannya sampai akhir\n",
            "Saya tidak terlalu memikirkan orang yang tak lebih bijaksana pada hari ini dibandingkan dirinya kemarin\n",
            "Sekecil apapun kebaikan yang kita lakukan tak kan pernah sia-sia. Kebaikan akan berbalas kebaikan.\n",
            "Setiap orang berbeda, unik dengan caranya. Kamu harus menghargainya, tapi tak berarti kamu harus menyukai semuanya.\n",
            "Tak peduli seberapa keras kamu mencoba, kamu tak akan pernah bisa menyangkal apa yang kamu rasa.\n",
            "Tdk ada org yg dpt menyakitimu, kecuali mereka yg benar2 kau peduli, atau mereka yg tdk benar2 peduli padamu.\n",
            "Terkadang, lebih baik mengalah, bukan karena kamu salah, tapi karena dengan mengalah, kamu tak kehilangan dia yg kamu cinta.\n",
            "Terkadang, menangis hanya membuat matamu setingkat lebih jernih sebelum melihat kebahagiaan.\n",
            "Terlalu berharap akan menyakitimu, namun itu bukan alasan tuk menyesali diri. Ingat, sahabat selalu ada untukmu.\n",
            "Tidak perlu memfokuskan memikirkan orang yg membenci kita, karena masih banyak org yg menyayangi kita.\n",
            "Tuhan mengirim seseorang dalam hidupmu tuk sebuah alasan, baik tuk belajar darinya atau tuk menjalani hidup ini bersamanya.\n",
            "Untuk mencapai paru-paru, asap rokok hanya butuh waktu sekitar 3 detik dan langsung memacu jantung bekerja lebih keras.\n",
            "Waktu terus berjalan, belajarlah dari masa lalu, bersiaplah tuk masa depan, berikan yg terbaik untuk hari ini.\n",
            "Wanita menangis bukan karena mereka lemah, namun karena mereka tak temukan kata tuk ungkapkan perasaan mereka.\n\n",
            "Harapan itu seperti jalan di dalam hutan. Di sana tak pernah ada jalan. Tapi jika banyak orang menjalaninya, jalan itu menjadi ada\n",
            "Cara untuk memulai adalah dengan berhenti berbicara dan mulai melakukan\n\n",
            "Bahagia adalah milik mereka yang bangga menjadi dirinya sendiri\n",
            "Belajar bukan hanya mengetahui apa yang harus dilakukan, tapi melakukan apa yang sudah kita Ketahui\n",
            "Bermimpilah Seperti anda akan Hidup selamanya dan Hiduplah seolah anda akan Mati hari ini\n",
            "Cobaan adalah anugerah, karena disaat itulah Tuhan sedang menunjukan rasa sayangnya\n",
            "Cobaan adalah anugerah, karena disaat itulah Tuhan sedang menunjukan rasa sayangnya kepada kita\n",
            "Hargai orang lain, siapapun itu, dan jangan pernah menaruh dendam kepada siapapun.\n",
            "Hidup itu sederhana, asal kita tidak bersikeras untuk menjadikannya rumit\n",
            "Inovasi adalah salah satu kata kunci Untuk memenangkan persaingan bisnis\n",
            "Jadilah pihak yang selalu optimis dan berusaha untuk melihat kesempatan di setiap kegagalan\n",
            "Jika Anda tak mampu menghargai diri Anda sendiri, tak ada orang yg mampu menghargai Anda.\n",
            "Jika kita baik kepada orang, biasanya mereka akan jauh lebih baik kepada kita\n",
            "Kebaikan yg sesungguhnya adalah kemampuan merasakan penderitaan maupun kebahagian org lain.\n",
            "Keberhasilan adalah buah dari kerja keras + pantang menyerah, Bukan dari sekedar mimpi\n",
            "Kesuksesan yang kita raih nanti itu sesuai dengan kadar Kelelahan kita saat ini\n",
            "Kesuksesan yang kita raih nanti itu sesuai dengan kadar Kelelahan kita saat ini\n",
            "Memiliki hidup yang lebih baik itu adalah pilihan antara mau terus mencoba atau terus mengeluh\n",
            "Orang memerlukan dua tahun untuk berbicara, tetapi lima puluh tahun untuk belajar tutup mulut.\n",
            "Orang Sukses selalu kelebihan cara , namun orang Gagal selalu kelebihan Alasan\n",
            "Orang yang selalu merasa Sempurna adalah orang yang berusaha menutupi Ketidaksempurnaannya\n",
            "Orangtua kita selalu bahagia melihat kita, selalu tercurah kasih sayangnya buat kita tanpa batas..\n",
            "Rajin itu menu buat orang yang SUKSES, bukan hanya bisa terus mengeluh di dalam hidupnya\n",
            "Saat kamu memutuskan tuk tetap berjuang dan berdoa, maka Tuhan akan memeberikanmu kekuatan\n",
            "Sebelum memimpin orang lain alangkah lebih baik jika kita mulai memimpin diri sendiri\n",
            "Sebuah ‘diam’ itu lebih berarti daripada omongan yang banyak tapi tidak berarti\n",
            "Sukses adalah mendapatkan apa yang Anda inginkan, Kebahagian adalah keinginan yang Anda dapatkan\n",
            "Tak ada hal yang akan percuma bila kamu melakukannya dengan Niat yang Baik\n",
            "Tak ada Seorang pun yang Hina Didunia ini, Tidak lain adalah orang2 itulah yang Memberikan Cap Hina\n",
            "Tak semua yang kita hadapi dapat diubah, tetapi tak ada yang dapat diubah jika kita tak dihadapi.\n",
            "Terimakasih untuk Ayah dan Ibu, Maafkan aku jika aku belum sempat membahagiakanmu dengan Usahaku\n",
            "Terkadang mengalah lebih baik daripada menjelaskan segalanya kepada orang yang tak mau mengerti\n\n",
            "Saya lebih suka mencoba untuk melakukan sesuatu yang luar biasa dan gagal daripada mencoba untuk tidak melakukan apa-apa dan berhasil\n"
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below, which look up views in this
        // layout.
        setContentView(R.layout.activity_main);


        // The banner is loaded once here; nothing else in this class asks it to reload.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource and must be set before the first loadAd in
        // requestNewInterstitial.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // A shown interstitial cannot be shown a second time, so closing it starts loading a fresh
        // one, ready for a later eighth press.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });



        info = findViewById(R.id.text);
        // Adds 12 pixels between lines and keeps the normal line-height multiplier of 1.
        info.setLineSpacing(12,1);
        // createFromAsset throws if the font file is missing from the assets, which would stop the
        // activity from starting.
        info.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Quote.ttf"));
        Next = findViewById(R.id.Next);
        Previous = findViewById(R.id.Previous);
        Copy = findViewById(R.id.copy);
        simpleViewFlipper=findViewById(R.id.ViewFlipper01);
        // Both buttons use the same pair: new children slide in from the left and old ones slide
        // out to the right, whichever way the flipper moves.
        Animation in = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        Animation out = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
        simpleViewFlipper.setInAnimation(in);
        simpleViewFlipper.setOutAnimation(out);


        Copy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies whatever info shows at that moment, so before any press it copies the
                // layout's starting text.
                clipboard.setText(info.getText());
                Toast.makeText(MainActivity.this, "Text copy", Toast.LENGTH_SHORT).show();
            }
        });

        Next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Counts this press toward the interstitial. On the eighth press of Next and
                // Previous combined, the ad is shown if it is loaded, and the quote still changes
                // below.
                showInterstitial();
                // Moves the flipper to its next child, wrapping from the last back to the first,
                // with the slide animations set above.
                simpleViewFlipper.showNext();
                Random random = new Random();
                int maxIndex = title.length;
                // The value is always from 0 to title.length - 1. With the 84 quotes in title it
                // is 0..83, so the array index cannot go out of range.
                int generatedIndex = random.nextInt(maxIndex);

                // Each pick is independent of the last, so the same quote can come up twice in a
                // row.
                info.setText(title[generatedIndex]);

            }
        });



        // Requests the first interstitial. The guard in requestNewInterstitial makes later calls do
        // nothing while a request is loading or an ad is loaded.
        requestNewInterstitial();


        // Works like Next except that the flipper steps back, wrapping from the first child to the
        // last; the quote is still random, not the one shown before.
        Previous.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                showInterstitial();
                simpleViewFlipper.showPrevious();
                Random random = new Random();
                int maxIndex = title.length;
                int generatedIndex = random.nextInt(maxIndex);

                info.setText(title[generatedIndex]);
            }
        });

        // This second call finds the first request still loading or already loaded, so it returns
        // without starting a new one.
        requestNewInterstitial();


        // Created last; the subscription to its events is made in onResume, which runs after
        // onCreate.
        swipe = new Swipe();
    }

    @Override protected void onResume() {
        super.onResume();
        // Starts the swipe stream each time the activity resumes, as onPause ends it.
        subscription = swipe
                .observe()
                .subscribeOn(Schedulers.computation())
                .subscribe(new Action1<SwipeEvent>() {
                    // Called for each event the stream emits, of any kind, since the event type is
                    // not checked. It puts a new random quote in info without flipping the view or
                    // counting toward an ad.
                    @Override public void call(SwipeEvent swipeEvent) {

                        Random random = new Random();
                        int maxIndex = title.length;
                        int generatedIndex = random.nextInt(maxIndex);
                        info.setText(title[generatedIndex]);


                    }
                });
    }



    /**
     * Forwards each touch to swipe before normal handling, which is how the swipe stream learns of
     * gestures. The result from super is returned unchanged, so buttons and other views still get
     * their touches.
     */
    @Override public boolean dispatchTouchEvent(MotionEvent event) {
        swipe.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Ending the stream here pairs with the subscribe in onResume, so each resume makes a new
     * stream while the old one no longer sets the text.
     */
    @Override protected void onPause() {
        super.onPause();
        safelyUnsubscribe(subscription);
    }

    /**
     * Does nothing when no subscription exists yet or when it has already ended, so repeated calls
     * are harmless.
     */
    private void safelyUnsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    /**
     * The item with id action_settings shares the shown quote as plain text through a chooser. Any
     * other item is ignored, yet true is still returned, marking it as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_settings:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, info.getText().toString());
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, "Share with..."));
                break;

        }

        return true;
    }

    /**
     * Trace: counter starts at 1, and calls one to seven raise it to 8. The eighth call sees 8,
     * shows the ad if it is loaded and sets the counter back to 1, so calls 16, 24 and so on are
     * the next chances.
     */
    private void showInterstitial() {
        // Show the ad on every eighth call, if it is loaded.
        if (counter==8){
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        // The reset happens even when no ad was loaded, so a missed chance waits for the next
        // eighth press rather than showing on the ninth.
        counter=1;
        }else{counter++;}

    }

    /**
     * Loads the interstitial ad.
     */
    private void requestNewInterstitial() {
        // Request a new ad if one isn't already loading or loaded.
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            // Builds a fresh AdRequest for each load. Until a loaded ad is shown, the isLoaded
            // check above keeps later calls from replacing it.
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }


    }




}
