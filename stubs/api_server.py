"""Stand-in for the app's video server (TvApi's paths under /rztv.php/v2/), which can't be had here.
Keeps a small catalogue, accounts, collections, play history and heat in memory and answers from
what it is sent. Run: python3 stubs/api_server.py [port] (127.0.0.1, port 8080 by default)."""
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlsplit

TYPES = {1: "电影", 2: "剧集"}
VIDEOS = {i: {"vod_id": i, "type_id": t, "vod_name": name, "vod_en": en, "vod_content": f"About {en}.",
             "vod_pic": f"/pic/{i}.jpg", "vod_play_url": f"/play/{i}.m3u8", "heat": 0} for i, t, name, en in [
    (1, 1, "大海", "The Sea"), (2, 1, "高山", "High Mountain"), (3, 1, "海边小镇", "Seaside Town"),
    (4, 2, "城市之光", "City Lights"), (5, 2, "大海之歌", "Song of the Sea")]}
ADVERTS = {"1": [{"title": "New this week", "pic": "/ad/1.jpg", "url": "/play/4.m3u8"}]}
VERSIONS = {"android": {"version": "2.1.0", "url": "/app/android.apk"}, "tv": {"version": "2.0.3", "url": "/app/tv.apk"}}
SECRETS = {"k7f3a9": "/play/4.m3u8", "p2m8c1": "/play/1.m3u8"}
CODES = {"ACT-1001", "ACT-1002"}
ACCOUNTS, COLLECTIONS, HISTORY = {}, {}, {}
session = {"user": None}


def need(ok, why):
    if not ok:
        raise ValueError(why)


def known(table, key, why):
    need(key in table, why)
    return table[key]


def video(q):
    return known(VIDEOS, int(q.get("vod_id", 0)), "unknown video")


def brief(v):
    return {k: v[k] for k in ("vod_id", "vod_name", "vod_pic")}


def listed(test):
    return [brief(v) for v in VIDEOS.values() if test(v)]


def user():
    need(session["user"], "not signed in")
    return session["user"]


def search(q, field):
    need(q.get("keyword"), "empty keyword")
    return listed(lambda v: q["keyword"].lower() in v[field].lower())


def prefer(q):
    this = video(q)
    return listed(lambda v: v["type_id"] == this["type_id"] and v is not this)


def register(q):
    name, password, code = q.get("username"), q.get("password"), q.get("active_code")
    need(name and password and code, "empty field")
    need(name not in ACCOUNTS, "username taken")
    need(code in CODES, "unknown or used active code")
    CODES.remove(code)
    ACCOUNTS[name], COLLECTIONS[name], HISTORY[name] = password, {}, {}
    return "registered"


def login(q):
    need(q.get("account") in ACCOUNTS and ACCOUNTS[q["account"]] == q.get("password"), "wrong account or password")
    session["user"] = q["account"]
    return {"username": q["account"]}


def change_password(q):
    need(ACCOUNTS[user()] == q.get("old_password"), "wrong old password")
    need(q.get("new_password"), "empty field")
    ACCOUNTS[user()] = q["new_password"]
    return "password changed"


def collect(q, save):
    mine, v = COLLECTIONS[user()], video(q)
    mine.pop(v["vod_id"], None)
    if save:
        mine[v["vod_id"]] = brief(v)
    return "saved" if save else "cancelled"


def delete(table, q):
    mine = table[user()]
    for i in q.get("ids", "").split(","):
        mine.pop(int(i), None)
    return "deleted"


def sync_history(q):
    mine = HISTORY[user()]
    for entry in q["body"]["list"]:
        mine[int(entry["vod_id"])] = {k: entry.get(k) for k in ("vod_id", "vod_name", "vod_pic", "progress")}
    return "synced"


def add_heat(q):
    video(q)["heat"] += 1
    return "heat added"


ROUTES = {
    "app_config": lambda q: {"name": "TV", "logo": "/logo.png"},
    "advert": lambda q: ADVERTS.get(q.get("position"), []),
    "top_notice": lambda q: {"title": "Welcome", "content": "Thanks for watching."},
    "version": lambda q: known(VERSIONS, q.get("type"), "unknown type"),
    "search_key": lambda q: search(q, "vod_name"),
    "search_en": lambda q: search(q, "vod_en"),
    "search_hot": lambda q: {"list": [v["vod_name"] for v in sorted(VIDEOS.values(), key=lambda v: -v["heat"])][:10]},
    "nav": lambda q: [{"type_id": i, "type_name": n} for i, n in TYPES.items()],
    "video": lambda q: listed(lambda v: str(v["type_id"]) == q.get("type_id")),
    "index_video": lambda q: [{"type_name": n, "list": listed(lambda v: v["type_id"] == i)} for i, n in TYPES.items()],
    "video_detail": lambda q: {k: video(q)[k] for k in ("vod_id", "vod_name", "vod_pic", "vod_content", "vod_play_url")},
    "video_prefer": prefer,
    "secret_parse_vod_url": lambda q: known(SECRETS, q.get("s_url"), "unknown key"),
    "reg_username": register,
    "login": login,
    "logout": lambda q: session.update(user=None) or "signed out",
    "user_info": lambda q: {"username": user()},
    "change_password": change_password,
    "vod_collection_list": lambda q: list(COLLECTIONS[user()].values()),
    "vod_collection_save": lambda q: collect(q, True),
    "vod_collection_cancel": lambda q: collect(q, False),
    "vod_collection_delete": lambda q: delete(COLLECTIONS, q),
    "vod_history_list": lambda q: list(HISTORY[user()].values()),
    "sync_offline_history": sync_history,
    "vod_history_delete": lambda q: delete(HISTORY, q),
    "vod_heat_add": add_heat,
}


class Handler(BaseHTTPRequestHandler):
    def answer(self):
        url = urlsplit(self.path)
        route = ROUTES.get(url.path.removeprefix("/rztv.php/v2/"))
        if not route:
            return self.send_error(404)
        q = {k: v[-1] for k, v in parse_qs(url.query).items()}
        q["body"] = json.loads(self.rfile.read(int(self.headers.get("Content-Length") or 0)) or "null")
        try:
            reply = {"code": 1, "msg": "ok", "data": route(q)}
        except (ValueError, KeyError, TypeError) as e:
            reply = {"code": 0, "msg": str(e), "data": None}
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.end_headers()
        self.wfile.write(json.dumps(reply).encode())

    do_GET = do_POST = answer


if __name__ == "__main__":
    HTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler).serve_forever()
