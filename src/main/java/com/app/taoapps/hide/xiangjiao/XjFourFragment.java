/*
 * Shows a paged list of rows in a RecyclerView inside a SmartRefreshLayout, with a toggle group
 * choosing the category sent to the server. Pull-to-refresh and the toggle both end in
 * resetAndLoad, which fetches page 1 through XjFourFragment$2 and replaces the list and adapter.
 * Load-more goes through loadNextPage and getMoreList, which append the next page to the same list
 * and notify the adapter of the inserted range. These paths share the page number, the selected
 * category string and the two lists, and the static accessors let the separate callback class
 * reach the private lists.
 */
package com.app.taoapps.hide.xiangjiao;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.R;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentXjFourBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class XjFourFragment extends BaseFragment<FragmentXjFourBinding> {

    /**
     * Rows shown by the adapter; replaced wholesale on refresh and grown in place by load-more.
     */
    private ArrayList<HashMap<String, Object>> listmap =new ArrayList<>();
/**
 * Last page requested: 1 after a refresh, and raised before each load-more request.
 */
int page =1;
/**
 * Category segment placed into request URLs; starts with a default value and is replaced by the
 * toggle listener.
 */
String string = stringDecrypt("",72);
    private void getList(String string1,int pageIndex){
        HttpRequest requests = new HttpRequest();
        // The URL is built from decrypted fixed pieces around the category and page index and ends
        // with the current time in milliseconds, so requests made at different moments never share
        // a URL.
        requests.url = stringDecrypt("",72) + string1 + stringDecrypt("",72) + pageIndex + stringDecrypt("",72) + System.currentTimeMillis();
        requests.build().enqueue(new XjFourFragment$2(this));
    }
    private void getMoreList(String string1,int pageIndex){
        HttpRequest requests = new HttpRequest();
        requests.url = stringDecrypt("",72) + string1 + stringDecrypt("",72) + pageIndex + stringDecrypt("",72) + System.currentTimeMillis();
        requests.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object o) {
                String string = (String) o;
                binding.srl.finishLoadMore(true);
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                HashMap<String, Object> _data_map = new Gson().fromJson(string, new XjFourFragment$2$1().getType());
                HashMap<String, Object> ret1 = new Gson().fromJson(new Gson().toJson(_data_map.get(decodeKey(""))), new XjFourFragment$2$2().getType());
                // The page's rows are held in listmap1 so their count can be used for the insert
                // notification below.
                listmap1 = new Gson().fromJson(new Gson().toJson(ret1.get(decodeKey(""))), new XjFourFragment$2$3().getType());
                listmap.addAll(listmap1);
                // The inserted range starts at the old size. With 20 rows and a page of 10, the
                // size becomes 30, so start is 20 and count is 10. requireNonNull throws if no
                // adapter has been set by an earlier refresh.
                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());

            }

            // Decodes a hex-encoded, XOR-chained string
            public String decodeKey(String text) {
                try {
                    int len = text.length() / 2;
                    byte[] result = new byte[len];
                    char[] chars = text.toCharArray();
                    for (int i = 0; i < len; i++) {
                        int pos = i * 2;
                        result[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
                    }
                    // Same scheme as XjFourFragment$2.decodeKey, but with first-byte mask 0x23 and
                    // chain key 81 (0x51), so a string encoded for one decoder does not decode
                    // under the other.
                    byte tmpKey = (byte) 81;
                    byte pre = (byte) (result[0] ^ 0x23);
                    result[0] = pre;
                    for (int i = 1; i < len; i++) {
                        pre = (byte) (result[i] ^ pre ^ tmpKey);
                        result[i] = pre;
                    }
                    return new String(result, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public void onFailure(Exception e) {
                // Only the load-more indicator is stopped; page keeps the value that loadNextPage
                // already raised.
                binding.srl.finishLoadMore(false);
            }
        });
    }

    public void resetAndLoad(RefreshLayout inv) {
        // Resetting page makes a later load-more count up again from 2.
        page = 1;
        getList(string,1);
    }

    private void loadNextPage(RefreshLayout inv) {
        // page is incremented before the request, so the first load-more after a refresh asks for
        // page 2.
        page++;
        getMoreList(string,page);
    }
    /**
     * Decrypts a hex string with a caller-supplied key. The chain key is key XOR 0x54, so key 72
     * (0x48) gives 0x1C, while the first byte is unmasked with 0x34 alone. Any exception is
     * printed and the empty string returned.
     */
    public static String stringDecrypt(String text,int key) {
        try {
            int len = text.length() / 2;
            byte[] result = new byte[len];
            char[] chatText = text.toCharArray();
            for (int i = 0; i < len; i++) {
                // 一个字节由两个字符表示，因此这里要*2
                int pos = i * 2;
                result[i] = (byte) ("".indexOf(chatText[pos]) << 4 | "".indexOf(chatText[pos + 1]));
            }

            // 解密过程
            byte pre = result[0];
            // 获取自定义的秘钥
            byte tmpKey = (byte) (key ^ 0x54);
            pre = (byte) (pre ^ 0x34);
            result[0] = pre;
            for (int i = 1; i < result.length; i++) {
                pre = (byte) (result[i] ^ pre ^ tmpKey);
                result[i] = pre;
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Static bridges that let the separate callback and listener classes reach this fragment's
     * private method and fields.
     */
    public static void loadData(XjFourFragment fragment, RefreshLayout layout) {
        fragment.loadNextPage(layout);
    }

    public static ArrayList getListmap(XjFourFragment fragment) {
        return fragment.listmap;
    }

    public static void setListmap1(XjFourFragment fragment, ArrayList listmap1) {
        fragment.listmap1 = listmap1;
    }

    public static ArrayList getListmap1(XjFourFragment fragment) {
        return fragment.listmap1;
    }

    public static void setListmap(XjFourFragment fragment, ArrayList listmap) {
        fragment.listmap = listmap;
    }

    private ArrayList<HashMap<String, Object>> listmap1 =new ArrayList<>();

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentXjFourBinding binding, FragmentActivity mContext) {
        // Lets up to 9999 off-screen item views be kept and reused without rebinding.
        binding.rv.setItemViewCacheSize(9999);

// 刷新与加载
        binding.srl.setOnRefreshListener(this::resetAndLoad);
        binding.srl.setOnLoadMoreListener(this::loadNextPage);

        // Each checked button sets its own category string. autoRefresh runs on every button
        // event, checked or not, and goes through resetAndLoad, so the list restarts at page 1.
        binding.toggle.addOnButtonCheckedListener(((group, checkedId, isChecked) -> {
            if (checkedId == R.id.b1 && isChecked) {
                string = stringDecrypt("",72);
            }
            if (checkedId == R.id.b3 && isChecked) {
                string = stringDecrypt("",72);
            }
            if (checkedId == R.id.b2 && isChecked) {
                string = stringDecrypt("",72);
            }
            binding.srl.autoRefresh(0);

        }));


    }

    @Override
    public void lazyLoad() {
        // Starts the first load through the refresh listener registered in onInitView, which calls
        // resetAndLoad.
        binding.srl.autoRefresh(0);
    }
}
