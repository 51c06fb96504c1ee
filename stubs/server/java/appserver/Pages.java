// Stands in for the app's server: the plain H5 and agreement pages and the upgrade package file.
package appserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

final class Pages {

    /** The one picture served for every product, bank and banner image: a 1x1 grey PNG. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mM4c+bMfwAIMANkW+ysiwAAAABJRU5ErkJggg==");

    private static final Map<String, String> TITLES = Map.ofEntries(
            Map.entry("private", "隐私协议"), Map.entry("register", "注册与服务协议"),
            Map.entry("LOAN_H5", "借款"), Map.entry("REPAY_LIST", "还款"), Map.entry("BANK_LIST", "银行卡"),
            Map.entry("GROUP_LANDING", "拼团"), Map.entry("APP_HELP_CENTER", "帮助中心"),
            Map.entry("customer_service", "在线客服"), Map.entry("alipay", "支付宝支付"));

    /** One page for every H5 address; the hash routes of the H5 bases are read by its script. */
    static String page(String path, Map<String, String> q) {
        String name = path.replaceAll(".*/", "").replace(".html", "");
        String title = q.containsKey("name") ? q.get("name") : TITLES.getOrDefault(name, name.isEmpty() ? "" : name);
        return """
                <!DOCTYPE html><html><head><meta charset="utf-8">
                <meta name="viewport" content="width=device-width,initial-scale=1"><title>%1$s</title></head>
                <body><h3 id="title">%1$s</h3><p id="msg"></p><div id="box"></div>
                <script>
                var q = new URLSearchParams(location.search), t = q.get('t') || '', page = '%2$s';
                if (!document.getElementById('title').textContent) document.getElementById('title').textContent = location.hash.replace('#/pages/', '');
                function show(s) { document.getElementById('msg').textContent = s; }
                function api(p, b) {
                  return fetch('/' + p, {method: 'POST', headers: {'Content-Type': 'application/json', 'Access-Token': t},
                    body: JSON.stringify(b || {})}).then(function (r) { return r.json(); });
                }
                function sendMobile(m) {
                  api('user/sms/send', {mobile: m, sendMsgScene: '1'}).then(function (j) {
                    show(j.code == '0' ? '验证码已发送' : j.msg);
                    if (window.callAppHandler) callAppHandler.sendMobileCallback(
                      JSON.stringify({code: j.code == '0' ? 200 : 500, requestNo: j.data, name: j.msg}));
                  });
                }
                if (page == 'LOAN_H5' && q.get('orderId')) {
                  api('loan/trial', {orderId: q.get('orderId')}).then(function (j) {
                    if (j.code != '0') return show(j.msg);
                    var d = j.data, b = document.createElement('button');
                    show('可借 ' + d.applyAmt + ' 元，' + d.periods + ' 期，总还款 ' + d.totalAmt + ' 元');
                    b.textContent = '确认借款';
                    b.onclick = function () {
                      api('loan/apply', {orderId: q.get('orderId'), loanPurpose: '01', amount: d.applyAmt, periods: d.periods})
                        .then(function (k) { show(k.code == '0' ? '借款成功，已放款至银行卡' : k.msg); });
                    };
                    document.getElementById('box').appendChild(b);
                  });
                }
                </script></body></html>
                """.formatted(title, name);
    }

    /** The upgrade package for a version: fixed bytes per file name, so its MD5 (the ETag) is stable. */
    static byte[] apk(String path) {
        byte[] line = ("upgrade package " + path + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[64 * 1024];
        for (int i = 0; i < out.length; i++) out[i] = line[i % line.length];
        return out;
    }
}
