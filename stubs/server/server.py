#!/usr/bin/env python3
"""Stub server: stands in for the servers that the app talks to, on 127.0.0.1.

It serves the files under stubs/data/ by their path (GET /config/configuration-android.json
answers stubs/data/config/configuration-android.json); a JSON file's text may name
{{BASE}}, which becomes this server's own address, so that every other address in the served
configuration points back here. A POST to /log (the app's remote logging) is recorded: each
body is appended as one line to the file that STUB_LOG names (default target/remote-log.jsonl).

It is also the consent server that OTSDK talks to: the subject check (GET
/cookieconsentpub/v1/geo/countries/EU, the path of the SDK's fixed geolocation address, which the
start's host sends here) answers that the device is subject to consent; the preference-centre
settings and purposes (consent/preference-center.json) and the vendor list (consent/vendorlist.json)
are served files; GET /consent/auth hands out an access token for the data subject named in the
signed token it is given; PUT /consent/datasubject saves the purposes a data subject (its
"identifier" header) consented to, answering 202, and GET /consent/datasubject gives them back.
Choices are kept in memory, per data subject.

For the ads and measurement of playback: POST /brightline/manifest.json (the interactive-ad SDK
posts for its manifest) answers that served file; any other POST under /brightline/ (the SDK's
analytics) is recorded like /log, one line each, in the file that STUB_ADS_LOG names (default
target/ads-log.jsonl), with its path; so is each GET under /ads/track/ (the player's calls of an ad's
impression and completion addresses), with its query. The ad-stitching server's stream (ads/ssai/) and
the ad decision (ads/vast/, VAST, whose {{BASE}} is replaced like a JSON file's) are served files.

It also stands in for the sign-in services (Adobe Pass under /adobe, Piano under /piano): see the
block above Handler. The regional-network lookup (/rsn/rsn-dma.json?lat=..&lng=..) answers the
networks of that place, and a channel's subscription offer page (/iap/<channel>.html) is made from
the served configuration's products: see regional_networks and offer_page.

It is also the concurrency-licence server (/concurrency/license, the configuration's licenseEndpoint):
the JSON body names the user, the rule and the device. POST starts a licence for that device,
answering 423 when the user already holds STUB_STREAM_LIMIT (default 1) licences on other devices;
PUT is a heartbeat of a held licence (423 when it is not held); DELETE ends it. Each answer that
keeps a licence gives recommended_heartbeat_period_ms (STUB_HEARTBEAT_MS, default 30000); a licence
not beaten for two periods lapses. Licences are kept in memory, per user.

    python3 stubs/server/server.py [PORT]     (default 8080)
"""
import base64
import html
import http.server
import json
import math
import mimetypes
import os
import sys
import time
import urllib.parse

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'data')
CHOICES = {}
LICENCES = {}


def subject_of(jwt):
    payload = (jwt or '').split('.')[1:2] or ['']
    try:
        return json.loads(base64.urlsafe_b64decode(payload[0] + '=' * (-len(payload[0]) % 4))).get('identifier')
    except ValueError:
        return None


# Sign-in stand-ins (plain: any user signs in). Adobe Pass clientless under /adobe: the MVPD's
# sign-in page (GET /adobe/api/v1/authenticate) is a form; submitting it (POST to the same address)
# signs the device in with its mso_id and sends it back to redirect_url, as is the temp pass (POST
# .../authenticate/freepreview); the authentication token and user metadata answer 404 until then;
# DELETE .../logout signs the device out; authorize refuses (403, with details) a resource that the
# MVPD's package lacks (adobe/packages.json, by MVPD id), and the short media token follows. The
# MVPD list is the served file adobe/api/v1/config/quatelin.
# Piano under /piano: the login page sends the user back to redirect_uri with the code whose token
# is the served file piano/authenticate/gold-code; the user and access answers and the channels'
# resource XML (piano/resource/) are served files; authorize answers that token for the channels
# that piano/access.json grants, and 403 otherwise.
# The signed-in devices are kept in the file that STUB_SIGNED_IN names, if any, as Adobe Pass keeps
# them from one start of the app to the next.
SIGNED_IN_FILE = os.environ.get('STUB_SIGNED_IN')
SIGNED_IN = json.load(open(SIGNED_IN_FILE)) if SIGNED_IN_FILE and os.path.isfile(SIGNED_IN_FILE) else {}


def data(path):
    """A served JSON file, read at each request, so that what the data says is what is answered."""
    with open(os.path.join(DATA, path)) as f:
        return json.load(f)


def keep_signed_in():
    if SIGNED_IN_FILE:
        with open(SIGNED_IN_FILE, 'w') as f:
            json.dump(SIGNED_IN, f)


def sign_in(handler, method):
    route, _, query = handler.path.partition('?')
    q = dict(urllib.parse.parse_qsl(query))
    device, mvpd = q.get('deviceId'), SIGNED_IN.get(q.get('deviceId'))
    if method == 'GET' and route == '/piano/login':
        handler.send_response(302)
        handler.send_header('Location', q.get('redirect_uri', '') + '?code=gold-code')
        handler.send_header('Content-Length', '0')
        handler.end_headers()
    elif method == 'GET' and route.startswith('/piano/authorize/'):
        granted = [a['resource']['rid'] for a in data('piano/access.json')['accesses'] if a.get('granted')]
        if handler.headers.get('Authorization') != 'Bearer gold-access-token' or route.rsplit('/', 1)[1] not in granted:
            handler.send_json(403, {'code': '403', 'message': 'No access to this channel'})
        else:
            handler.send_json(200, {'authorization_token': 'piano-token-' + route.rsplit('/', 1)[1]})
    elif not route.startswith('/adobe/api/v1/') or route.startswith('/adobe/api/v1/config/'):
        return False
    elif method == 'GET' and route == '/adobe/api/v1/authenticate':
        name = next((m['displayName'] for m in data('adobe/api/v1/config/quatelin')['mvpds'] if m['id'] == q.get('mso_id')), q.get('mso_id'))
        handler.send_page('<!DOCTYPE html>\n<html><head><meta charset="utf-8"><title>%s</title></head><body>\n'
                          '<h1>%s</h1>\n<form method="post"><button type="submit">Sign in</button></form>\n</body></html>\n'
                          % (html.escape(name), html.escape(name)))
    elif method == 'POST' and route == '/adobe/api/v1/authenticate':
        SIGNED_IN[device] = q.get('mso_id')
        keep_signed_in()
        handler.send_response(302)
        handler.send_header('Location', q.get('redirect_url', ''))
        handler.send_header('Content-Length', '0')
        handler.end_headers()
    elif method == 'POST' and route == '/adobe/api/v1/authenticate/freepreview':
        SIGNED_IN[device] = q.get('mso_id')
        keep_signed_in()
        handler.send_json(201, {})
    elif method == 'DELETE' and route == '/adobe/api/v1/logout':
        SIGNED_IN.pop(device, None)
        keep_signed_in()
        handler.send_json(200, {})
    elif not mvpd:
        handler.send_json(404, {'status': 404, 'message': 'not signed in'})
    elif route == '/adobe/api/v1/tokens/authn':
        handler.send_json(200, {'requestor': q.get('requestor'), 'mvpd': mvpd, 'userId': 'user-' + device, 'expires': '4102444800000'})
    elif route == '/adobe/api/v1/tokens/usermetadata':
        handler.send_json(200, {'updated': '0', 'data': {'userID': 'user-' + device, 'upstreamUserID': 'upstream-' + device, 'mvpd': mvpd, 'zip': '10001', 'hba_status': 'false'}})
    elif q.get('resource') not in data('adobe/packages.json').get(mvpd, []):
        handler.send_json(403, {'status': 403, 'message': 'User not authorized', 'details': 'Your TV provider package does not include ' + str(q.get('resource')) + '.'})
    elif route == '/adobe/api/v1/authorize':
        handler.send_json(200, {'resource': q.get('resource'), 'requestor': q.get('requestor'), 'mvpd': mvpd, 'expires': '4102444800000'})
    elif route == '/adobe/api/v1/tokens/media':
        handler.send_json(200, {'resource': q.get('resource'), 'requestor': q.get('requestor'), 'mvpd': mvpd, 'expires': '4102444800000', 'serializedToken': 'media-token-' + mvpd})
    else:
        return False
    return True


def regional_networks(query):
    """The regional networks whose area (a centre and a radius in km) holds the place that lat and
    lng give; without a place, all of them."""
    q = dict(urllib.parse.parse_qsl(query))
    networks = data('rsn/rsn-dma.json')
    if 'lat' not in q or 'lng' not in q:
        return networks
    lat, lng = math.radians(float(q['lat'])), math.radians(float(q['lng']))

    def distance_km(area):
        a_lat, a_lng = math.radians(area['lat']), math.radians(area['lng'])
        h = math.sin((a_lat - lat) / 2) ** 2 + math.cos(lat) * math.cos(a_lat) * math.sin((a_lng - lng) / 2) ** 2
        return 2 * 6371 * math.asin(math.sqrt(h))
    return [n for n in networks if distance_km(n['area']) <= n['area']['radiusKm']]


def offer_page(channel):
    """The subscription offer of a channel, made from the served configuration's products for it:
    a button per product (its title, and its SKU in the message that the app reads), then the
    sign-up and the sign-in; None for a channel without a subscription."""
    iap = data('config/configuration-android.json').get('inAppPurchases', {})
    subscription = next((s for s in iap.get('subscriptions', []) if s.get('channel') == channel), None)
    if not subscription or not subscription.get('products'):
        return None

    def button(label, sku, action):
        message = json.dumps({'actionName': 'iapSelected', 'json': {'selectedSku': sku, 'action': action}})
        return "<button data-bridge=\"PianoAndroid\" data-message='%s'>%s</button>\n" % (message, html.escape(label))
    products = subscription['products']
    name = html.escape(products[0].get('shortName', channel))
    return ('<!DOCTYPE html>\n<html>\n<head><meta charset="utf-8"><title>%s</title></head>\n<body>\n<h1>%s</h1>\n' % (name, name)
            + ''.join(button(p.get('title', p['sku']), p['sku'], 'authenticated') for p in products)
            + button('Create an account', products[0]['sku'], 'signup') + button('Sign in', products[0]['sku'], 'signin')
            + '</body>\n</html>\n')


class Handler(http.server.BaseHTTPRequestHandler):
    def send_json(self, status, value):
        body = json.dumps(value).encode()
        self.send_response(status)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def send_page(self, page):
        body = page.encode()
        self.send_response(200)
        self.send_header('Content-Type', 'text/html; charset=utf-8')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def record_ad(self, route, body):
        path = os.environ.get('STUB_ADS_LOG', os.path.join('target', 'ads-log.jsonl'))
        os.makedirs(os.path.dirname(path) or '.', exist_ok=True)
        with open(path, 'a') as f:
            f.write(json.dumps({'path': route, 'body': body}) + '\n')
        self.send_json(200, {})

    def do_GET(self):
        route = self.path.split('?')[0]
        if sign_in(self, 'GET'):
            return
        if route == '/cookieconsentpub/v1/geo/countries/EU':
            self.send_json(200, {'displayPopup': True})
            return
        if route == '/consent/auth':
            subject = subject_of(self.headers.get('Signature'))
            if not subject:
                self.send_json(401, {'error': 'no data subject in the signature'})
                return
            self.send_json(200, {'access_token': 'token-' + subject})
            return
        if route == '/consent/datasubject':
            self.send_json(200, CHOICES.get(self.headers.get('identifier'), {'Purposes': []}))
            return
        if route.startswith('/ads/track/'):
            self.record_ad(route, self.path.partition('?')[2])
            return
        if route == '/rsn/rsn-dma.json':
            self.send_json(200, regional_networks(self.path.partition('?')[2]))
            return
        offer = offer_page(route[len('/iap/'):-len('.html')]) if route.startswith('/iap/') and route.endswith('.html') else None
        if offer:
            self.send_page(offer)
            return
        path = os.path.normpath(os.path.join(DATA, self.path.split('?')[0].lstrip('/')))
        if not path.startswith(os.path.normpath(DATA)) or not os.path.isfile(path):
            self.send_error(404)
            return
        with open(path, 'rb') as f:
            body = f.read()
        # A feed named without an extension (feeds/assets/{pid}, feeds/assets/endcard/{pid}) is JSON.
        kind = mimetypes.guess_type(path)[0] or ('application/json' if body[:1] in (b'{', b'[') else 'application/octet-stream')
        if kind.startswith('text/') or kind in ('application/json', 'application/xml'):
            body = body.replace(b'{{BASE}}', ('http://127.0.0.1:%d' % self.server.server_port).encode())
        self.send_response(200)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def licence(self, body):
        """The concurrency-licence server: POST starts, PUT beats, DELETE ends; 423 past the limit."""
        request = json.loads(body or b'{}')
        period = int(os.environ.get('STUB_HEARTBEAT_MS', '30000'))
        now = time.time()
        held = LICENCES.setdefault(request.get('user_id'), {})
        for device in [d for d, beat in held.items() if now - beat > 2 * period / 1000.0]:
            del held[device]
        device = request.get('device_id')
        if self.command == 'DELETE':
            held.pop(device, None)
            self.send_json(200, {})
        elif self.command == 'PUT' and device not in held or self.command == 'POST' and device not in held \
                and len(held) >= int(os.environ.get('STUB_STREAM_LIMIT', '1')):
            self.send_json(423, {'error': 'too many streams', 'streams': len(held)})
        else:
            held[device] = now
            self.send_json(200, {'recommended_heartbeat_period_ms': period})

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get('Content-Length') or 0))
        if sign_in(self, 'POST'):
            return
        route = self.path.split('?')[0]
        if route == '/brightline/manifest.json':
            self.do_GET()
            return
        if route.startswith('/brightline/'):
            self.record_ad(route, body.decode('utf-8', 'replace'))
            return
        if route == '/concurrency/license':
            self.licence(body)
            return
        if route != '/log':
            self.send_error(404)
            return
        path = os.environ.get('STUB_LOG', os.path.join('target', 'remote-log.jsonl'))
        os.makedirs(os.path.dirname(path) or '.', exist_ok=True)
        with open(path, 'ab') as f:
            f.write(body.replace(b'\n', b' ') + b'\n')
        self.send_response(200)
        self.send_header('Content-Length', '0')
        self.end_headers()

    def do_PUT(self):
        body = self.rfile.read(int(self.headers.get('Content-Length') or 0))
        if self.path.split('?')[0] == '/concurrency/license':
            self.licence(body)
            return
        if self.path.split('?')[0] != '/consent/datasubject':
            self.send_error(404)
            return
        subject = self.headers.get('identifier')
        if not subject or self.headers.get('Authorization') != 'Bearer token-' + subject:
            self.send_json(401, {'error': 'no access token for this data subject'})
            return
        CHOICES[subject] = json.loads(body or b'{}')
        self.send_json(202, {'dataSubject': subject})

    def do_DELETE(self):
        if self.path.split('?')[0] == '/concurrency/license':
            self.licence(self.rfile.read(int(self.headers.get('Content-Length') or 0)))
            return
        if not sign_in(self, 'DELETE'):
            self.send_error(404)

    def log_message(self, format, *args):
        sys.stderr.write('stub server: ' + (format % args) + '\n')


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    http.server.ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
