/*
 * Handles the response to the header row's HTTP request in MusicPlayListAdapter. On success it
 * parses the JSON body into a map and pulls a list out of it. It then takes the first element's
 * nested list and installs a MusicPlayListTwoAdapter for it in the header's RecyclerView. At each
 * level the value is re-serialised and re-read through Gson so it can be treated as a typed list
 * of maps. Failures are ignored, leaving the header's inner list as it was.
 */
package com.app.music.adapter;

import androidx.fragment.app.SharedListeners;

import com.app.taoapps.databinding.ItemMusicHeaderBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicPlayListAdapter$1 extends BodyReader {
                        public final MusicPlayListAdapter adapter;
                        /**
                         * Header row that receives the nested adapter; fixed at construction, so
                         * each response fills the row that made its request.
                         */
                        public final ItemMusicHeaderBinding binding;

                        @Override
                        public final void onSuccess(Object result) {
                           String body = (String)result;

                           HashMap map = (HashMap)(new Gson()).fromJson(body, (new TypeToken<HashMap<String, Object>>() {
                           }).getType());
                           // Gson yields generic maps and lists for nested JSON, so the value is
                           // written back to JSON and re-read with a TypeToken to get an ArrayList
                           // of HashMap.
                           ArrayList list = (ArrayList)(new Gson()).fromJson((new Gson()).toJson(map.get(stringDecrypt("")))
                                   ,
                                   (new TypeToken<ArrayList<HashMap<String, Object>>>() {
                                   }).getType());
                           // Only the first element is read; an empty outer list throws
                           // IndexOutOfBoundsException at get(0).
                           ArrayList list2 = (ArrayList)(new Gson()).fromJson((new Gson()).toJson(((HashMap)list.get(0)).get(stringDecrypt("")))
                                   , (new TypeToken<ArrayList<HashMap<String, Object>>>() {
                           }).getType());
                           MusicPlayListTwoAdapter twoAdapter = new MusicPlayListTwoAdapter(list2);
                           // Item clicks go through SharedListeners with code 3 and this callback
                           // as its argument.
                           twoAdapter.setOnItemClickListener(new SharedListeners(3, this));
                           ItemMusicHeaderBinding headerBinding = this.binding;
                           // Keeps up to 99 off-screen item views bound instead of recycling them.
                           headerBinding.rv.setItemViewCacheSize(99);
                           headerBinding.rv.setAdapter(twoAdapter);
                        }

                        /**
                         * Left empty, so a failed request reports nothing and leaves the header
                         * unchanged.
                         */
                        @Override
                        public final void onFailure(Exception error) {
                        }

                        // Decodes a hex string whose bytes are XOR-chained with a fixed key.
                        public static String stringDecrypt(final String str) {
                            try{
                                String k = "";
                                int length = str.length() / 2;
                                char[] hexChars = str.toCharArray();
                                byte[] depdata = new byte[length];
                                for (int i=0; i<length; i++) {
                                    int pos = i * 2;
                                    depdata[i] = (byte) ((k.indexOf(hexChars[pos]) << 4) | k.indexOf(hexChars[pos + 1]));
                                }
                                // Same hex-nibble decoding as the adapters' versions, but with
                                // fixed constants in place of a key parameter; each byte after the
                                // first is chained with 56 and the previous decoded byte.
                                depdata[0] ^= (byte) 125;
                                for(int i=1; i<length; i++)depdata[i] ^= (byte) 56 ^ depdata[i-1];
                                return new String(depdata, "");
                            }catch(Exception ignored){
                                ignored.printStackTrace();
                                return "";
                            }
                        }
                        public MusicPlayListAdapter$1(MusicPlayListAdapter adapter, ItemMusicHeaderBinding binding) {
                           super(2);
                           this.adapter = adapter;
                           this.binding = binding;
                        }
                     }
